package com.cyletix.poe.ui.usercenter;

import static com.cyletix.poe.Driver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyletix.poe.Driver;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.common.EdittextAty;
import com.cyletix.poe.ui.usercenter.account.FindPwdAty;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.ui.usercenter.account.RegisterAty;
import com.cyletix.poe.utils.MD5Util;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.wxapi.WXEntryActivity;
import com.cyletix.poe.wxapi.WXPayEntryActivity;
import com.cyletix.poe.wxapi.WxTools;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

/** Log in, register, find the password, WeChat login and pay replies, the user centre and user info. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The default nickname 诗友0003 asserted below matches this phone's last four digits.
     */
    private static final String PHONE = "13700000003";
    private Driver d;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    // ---- helpers

    /** Starts the app as a person does and opens the 我的 tab. */
    private void openUserCentre() {
        d.start(LoadActivity.class);
        d.tap("okBtn");
        d.waitFor(() -> d.follow() != null || d.current instanceof MainActivity);
        main = (MainActivity) d.current;
        d.tap("rl_usercenter");
    }

    private View centre(int id) {
        // The tab's fragment is found by type among all attached fragments, so the 我的 tab must be
        // opened first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UsercenterFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no UsercenterFragment");
    }

    /** Taps the header name, which opens LoginAty or UserInfoAty. */
    private void tapCentreName() {
        centre(R.id.tvName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The header opens its activity by intent, so the looper is idled before following that
        // intent.
        d.follow();
    }

    private void type(String id, String text) {
        ((TextView) d.view(id)).setText(text);
    }

    private void logIn(String phone, String pwd) {
        Activity login = d.current;
        type("tvName", phone);
        type("tvPwd", pwd);
        d.tap("okBtn");
        // A successful login finishes LoginAty. A failed one leaves it open, so this wait never
        // ends.
        d.waitFor(login::isFinishing);
    }

    /** Gives the SMS page's dialog a phone number and confirms it. */
    private void answerSmsPage(String phone) {
        // The newest dialog is the SMS page's prompt for a phone number.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(phone);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        d.follow();
    }

    /**
     * This is a depth-first search that returns the first match, or null when nothing in the tree
     * matches.
     */
    private static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands a response to the entry activity the way the WeChat SDK sends it (MMessageActV2). */
    private void deliver(BaseResp resp, Class<?> entry) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        // The app id in the content must be WxTools.WX_APPID for the reply to be addressed to this
        // app.
        args.content = "weixin://sendresp?appid=" + WxTools.WX_APPID;
        args.bundle = bundle;
        // send() returns false if it could not start the entry activity. The next line checks that
        // the entry activity is what was started.
        assertTrue(MMessageActV2.send(app, args));
        assertEquals(entry.getName(), d.follow().getComponent().getClassName());
    }

    private UserInfoAty openUserInfo() {
        openUserCentre();
        tapCentreName();
        UserInfoAty info = (UserInfoAty) d.current;
        // Once the bound phone shows, the user info has come back from the server.
        d.waitFor(() -> ((TextView) d.view("tvBindPhone")).getText().toString().equals(PHONE));
        return info;
    }

    private JSONObject me(String token) throws Exception {
        return d.call("user/", "userToken", token).getJSONObject("data");
    }

    // ---- account

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        // The account is stored with the MD5 of "secret". logIn types the plain text, so the login
        // screen must send the same hash.
        d.call("user/zc", "userPhone", PHONE, "userPwd", MD5Util.MD5("secret"));
        openUserCentre();
        assertEquals("未登陆，请点击登陆", ((TextView) centre(R.id.tvName)).getText().toString());
        tapCentreName();
        assertTrue(d.current instanceof LoginAty);
        logIn(PHONE, "secret");
        assertEquals("诗友0003", me(Util.userToken).getString("userNick"));
        // The token is kept under _u_token in the preferences named LoginAty.TAG.
        assertEquals(Util.userToken, main.getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE).getString("_u_token", ""));
        assertEquals("诗友0003", ((TextView) centre(R.id.tvName)).getText().toString());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        d.call("user/zc", "userPhone", PHONE, "userPwd", MD5Util.MD5("secret"));
        LoginAty login = d.start(LoginAty.class);
        d.tap("okBtn");
        // Checks run in order: name, then password, then the server.
        assertEquals("登录名不能为空！", toast());
        type("tvName", PHONE);
        d.tap("okBtn");
        assertEquals("密码不能为空！", toast());
        type("tvPwd", "wrong");
        d.tap("okBtn");
        // The server's refusal arrives asynchronously, and the login screen stays open after it.
        d.waitFor(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerThroughTheSmsPageThenLogIn() throws Exception {
        openUserCentre();
        tapCentreName();
        LoginAty login = (LoginAty) d.current;
        d.tap("tvRegister");
        answerSmsPage(PHONE);
        // RegisterAty replaces LoginAty, which finishes.
        assertTrue(d.current instanceof RegisterAty && login.isFinishing());
        assertEquals(PHONE, ((TextView) d.view("tvMobile")).getText().toString());
        type("tvPwd", "pw1234");
        type("tvPwd2", "pw1234");
        d.tap("okBtn");
        // Matching passwords are still refused until the terms box is ticked.
        assertEquals("请同意《使用条款和隐私政策》！", toast());
        ((CheckBox) d.view("checkBox1")).setChecked(true);
        d.tap("okBtn");
        d.waitFor(() -> d.follow() != null || d.current instanceof LoginAty);
        assertTrue(d.current instanceof LoginAty);
        logIn(PHONE, "pw1234");
        assertEquals(PHONE, me(Util.userToken).getString("userPhone"));
    }

    @Test
    public void findThePasswordThenLogInWithTheNewOne() throws Exception {
        d.call("user/zc", "userPhone", PHONE, "userPwd", MD5Util.MD5("secret"));
        LoginAty login = d.start(LoginAty.class);
        d.tap("tvFindpwd");
        answerSmsPage(PHONE);
        FindPwdAty find = (FindPwdAty) d.current;
        assertEquals(PHONE, ((TextView) d.view("tvEmail")).getText().toString());
        type("tvPwd", "newpass");
        type("tvPwd2", "newpass");
        d.tap("okBtn");
        d.waitFor(find::isFinishing);
        assertEquals("密码修改成功", toast());
        // FindPwdAty has finished, so current is pointed back at the login screen by hand.
        d.current = login;
        logIn(PHONE, "newpass");
        assertEquals(PHONE, me(Util.userToken).getString("userPhone"));
    }

    @Test
    public void wechatLoginAsksTheSdkWhichFindsNoWechat() {
        d.start(LoginAty.class);
        d.tap("weixin_login_btn");
        // The test device has no WeChat app installed.
        assertEquals("您的设备未安装微信客户端", toast());
    }

    @Test
    public void wxEntryLogsInWithTheAuthCode() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode42";
        resp.state = "diandi_wx_login";
        deliver(resp, WXEntryActivity.class);
        // The entry activity finishes at once. The token arrives later from the server, hence the
        // wait below.
        assertTrue(d.current.isFinishing());
        assertEquals("微信登陆成功", toast());
        d.waitFor(() -> Util.userToken != null);
        assertTrue(me(Util.userToken).getString("userNick").startsWith("微信用户"));
        assertEquals(Util.userToken, d.current.getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE).getString("_u_token", ""));
    }

    @Test
    public void wxPayEntryBroadcastsThePaySuccess() {
        // This is an array so the anonymous receiver can set the flag.
        boolean[] paid = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                paid[0] = true;
            }
        }, new IntentFilter("broadcast_sj_reward_pay_success"));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx0001";
        deliver(resp, WXPayEntryActivity.class);
        d.waitFor(() -> paid[0]);
        assertEquals("微信支付成功", toast());
        assertTrue(d.current.isFinishing());
    }

    // ---- user centre and user info

    @Test
    public void userCentreShowsNameAndAvatar() throws Exception {
        String token = d.login(PHONE);
        d.call("user/updateUser", "userToken", token, "pic", "poe/config/cover.png");
        openUserCentre();
        assertEquals("诗友0003", ((TextView) centre(R.id.tvName)).getText().toString());
        d.waitFor(() -> Util.photo.endsWith("/poe/config/cover.png"));
        // A drawable not created from the default logo resource means the image was loaded from
        // the server.
        d.waitFor(() -> ((ImageView) centre(R.id.iv_logo)).getDrawable() != null
                && shadowOf(((ImageView) centre(R.id.iv_logo)).getDrawable()).getCreatedFromResId() != R.mipmap.user_default_logo);
    }

    @Test
    public void changeTheAvatar() throws Exception {
        String token = d.login(PHONE);
        UserInfoAty info = openUserInfo();
        d.tap("ivLogo");
        popupView("btn_pick_photo").performClick();
        Intent pick = d.follow();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // These bytes are written to a temp file and later compared with what the server serves.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        File file = File.createTempFile("face", ".png");
        Files.write(file.toPath(), png);
        // Results are not routed back automatically, so the picked file is handed to UserInfoAty
        // as the pick result.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        d.waitFor(() -> Util.photo.contains("/poe/head/"));
        String pic = me(token).getString("userPic");
        assertEquals(Util.photo, pic);
        // The uploaded file must come back byte for byte.
        assertTrue(Arrays.equals(png, new URL(pic).openStream().readAllBytes()));
    }

    @Test
    public void changeTheNickname() throws Exception {
        String token = d.login(PHONE);
        UserInfoAty info = openUserInfo();
        d.tap("tvName");
        EdittextAty editor = (EdittextAty) d.current;
        assertEquals("诗友0003", ((TextView) d.view("etContent")).getText().toString());
        type("etContent", "明月");
        d.tap("btnSave");
        assertTrue(editor.isFinishing());
        // The editor's result is handed to UserInfoAty by hand.
        shadowOf(info).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // current still points at the finished editor.
        d.current = info;
        d.waitFor(() -> "明月".equals(Util.user_nickname));
        assertEquals("明月", me(token).getString("userNick"));
        assertEquals("明月", ((TextView) d.view("tvName")).getText().toString());
    }

    @Test
    public void logOutClearsTheSession() throws Exception {
        d.login(PHONE);
        UserInfoAty info = openUserInfo();
        d.tap("btnExit");
        assertTrue(info.isFinishing());
        assertEquals("注销成功！", toast());
        // Logging out sets the token to "" rather than null.
        assertEquals("", Util.userToken);
        // Null is the default here, so "" shows an empty value was stored rather than the key
        // being removed.
        assertEquals("", info.getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE).getString("_u_token", null));
        d.waitFor(() -> ((TextView) centre(R.id.tvName)).getText().toString().equals("未登陆，请点击登陆"));
    }

    /** A view in the newest window that holds it (a popup's window). */
    private static View popupView(String idName) {
        // The id is looked up by name in the app's package because the popup's views are not in
        // the activity's tree.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.cyletix.poe");
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        // Newest window first, since the popup is added after the activity's window.
        for (int i = names.length - 1; i >= 0; i--) {
            View v = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no window holds " + idName);
    }
}
