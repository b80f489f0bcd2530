package com.cyletix.poe.ui.usercenter;

import static com.cyletix.poe.Driver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyletix.poe.Clips;
import com.cyletix.poe.Driver;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.creation.SjCommentDetailAty;
import com.cyletix.poe.ui.creation.SjDetailAty;
import com.cyletix.poe.ui.creation.SjDetailRewardListAty;
import com.cyletix.poe.ui.peotry.PoemDetailAty;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.ui.usercenter.usercollect.UserPoemCollectFragment;
import com.cyletix.poe.ui.usercenter.usercollect.UserSjCollectFragment;
import com.cyletix.poe.ui.usercenter.usermessage.UserMessageCommentFragment;
import com.cyletix.poe.ui.usercenter.usermessage.UserMessageDashangFragment;
import com.cyletix.poe.ui.usercenter.usermessage.UserMessageZanFragment;
import com.cyletix.poe.utils.MD5Util;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.views.PrivicyPolicyWidget;
import com.cyletix.poe.views.horizonlistview.HorizontalListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

/** The user centre's collections, settings and the screens of its list (issue 6, items 9-11). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UserScreensTest.ColouredWebView.class)
public class UserScreensTest {

    private Driver d;
    private String me, other;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
        // other logs in first so that me is the later login; reward() pays Util.user_id, and the
        // wallet test expects that to be mine.
        other = d.login("13900000002");
        me = d.login("13900000001");
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void collectionsListFavouritePoemsPageByPageAndFollowedPoeteams() throws Exception {
        String teamId = d.call("poeteam/inSJ", "userToken", other, "title", "山水集").getString("data");
        d.call("poeteam/gzSJ", "userToken", me, "teamId", teamId);
        // Eleven favourites, one more than the first page of ten, so the eleventh only shows after
        // a load-more.
        for (int i = 1; i <= 11; i++) {
            d.call("poetry/sc", "userToken", me, "poeId", "" + i);
        }
        openFromList("收藏关注");
        UserCollectAty collect = (UserCollectAty) d.current;
        RecyclerView poems = list(UserPoemCollectFragment.class);
        assertTrue(row(poems, 0).contains("陋室铭"));
        RefreshLayout refresh = fragment(UserPoemCollectFragment.class).findViewById(R.id.refreshLayout);
        // A load-more asked for while the first load is still running may be dropped, so this
        // waits until the list has settled at ten rows.
        d.waitFor(() -> refresh.getState() == RefreshState.None && poems.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        d.waitFor(() -> poems.getAdapter().getItemCount() == 11);
        click(poems, 0);
        // Row 0 opens poem 11, the last one favourited, so the list runs newest first.
        assertEquals("11", ((PoemDetailAty) d.current).getIntent().getStringExtra("poeId"));

        ((ViewPager) collect.findViewById(R.id.viewpager)).setCurrentItem(1);
        // click() moved d.current to the poem screen; list() looks up fragments of d.current, so
        // it must point at the collections screen again.
        d.current = collect;
        RecyclerView teams = list(UserSjCollectFragment.class);
        assertTrue(row(teams, 0).contains("山水集"));
        click(teams, 0);
        assertEquals(teamId, ((SjDetailAty) d.current).getIntent().getStringExtra("teamId"));
    }

    @Test
    public void settingsStoreFontSizeAndBackgroundThatPoemDetailUses() {
        SystemSettingAty settings = openSettings();
        d.tap("bigBtn");
        // Choosing the big size also deselects the small one.
        assertTrue(d.view("bigBtn").isSelected() && !d.view("smallBtn").isSelected());
        d.tap("selectBackgroud");
        HorizontalListView backgrounds = (HorizontalListView) d.view("horizonlistview");
        ((ViewGroup) backgrounds.getChildAt(0)).getChildAt(2).performClick();
        d.tap("pick_confirm_btn");
        assertTrue(d.current.isFinishing());
        assertEquals("设置成功", toast());
        // The pick is stored as the resource id written out in decimal.
        assertEquals(String.valueOf(R.mipmap.pick_background_fanzhoushanshui), prefs("_poe_prf_tag").getString("_prf_background_res", ""));

        // This poem screen opens after the pick, so it has to read the size and background back
        // from the prefs.
        PoemDetailAty poem = d.start(PoemDetailAty.class, new Intent(settings, PoemDetailAty.class).putExtra("poeId", "1"));
        assertEquals(WebSettings.TextSize.LARGER, ((WebView) poem.findViewById(R.id.webView)).getSettings().getTextSize());
        assertEquals(R.mipmap.pick_background_fanzhoushanshui,
                shadowOf(poem.findViewById(R.id.pick_background).getBackground()).getCreatedFromResId());
    }

    @Test
    public void pushSettingsForgetTheSavedLoginAndPrivacyShowsThePolicy() {
        // A saved login that the exit button must forget.
        prefs(LoginAty.TAG).edit().putString("_login_name", "13900000001").putString("_login_pwd", "x").commit();
        SystemSettingAty settings = openSettings();
        d.tap("pushSetting");
        SystemPushSettingAty push = (SystemPushSettingAty) d.current;
        d.tap("selectBackgroud");
        assertTrue(d.current instanceof SystemSettingBackgroudAty);
        // The background screen is now current; btnExit belongs to the push screen.
        d.current = push;
        d.tap("btnExit");
        assertEquals("注销成功！", toast());
        assertTrue(push.isFinishing());
        // This is "" only if both keys hold empty strings; removed keys would give "nullnull".
        assertEquals("", prefs(LoginAty.TAG).getString("_login_name", null) + prefs(LoginAty.TAG).getString("_login_pwd", null));

        // The settings screen is still open under the push screen.
        d.current = settings;
        d.tap("ysSetting");
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(d.current instanceof YSMessageAty && policy instanceof PrivicyPolicyWidget && policy.isShowing());
        assertTrue(Driver.texts(policy.getWindow().getDecorView()).contains("隐私政策"));
        d.tap("closeBtn");
        assertFalse(policy.isShowing());
    }

    @Test
    public void logOutShowsTheUserCentreLoggedOutAndItsListThenAsksForLogin() {
        openSettings();
        d.tap("btnExit");
        assertTrue(d.current.isFinishing());
        // The token is overwritten with "" rather than removed, since a removed key would give
        // null here.
        assertEquals("", prefs(LoginAty.TAG).getString("_u_token", null));
        // main was set by startApp() inside openSettings().
        d.current = main;
        assertEquals("未登陆，请点击登陆", ((TextView) fragment(UsercenterFragment.class).findViewById(R.id.tvName)).getText().toString());
        clickEntry("我的钱包");
        assertTrue(d.current instanceof LoginAty);
    }

    @Test
    public void closingTheAccountMakesTheServerForgetTheUser() throws Exception {
        openSettings();
        d.tap("btnDelete");
        d.waitFor(() -> d.current.isFinishing());
        assertEquals("账号已注销", toast());
        assertEquals("", Util.userToken);
        // Code 1 from both calls: neither the old token nor the phone and password lead to a user
        // any more.
        assertEquals(1, d.call("user/", "userToken", me).getInt("code"));
        assertEquals(1, d.call("user/login", "userPhone", "13900000001", "userPwd", MD5Util.MD5("secret")).getInt("code"));
    }

    @Test
    public void messagesShowReceivedCommentsLikesAndRewards() throws Exception {
        String comId = myComment();
        // One answer, one like and one reward from the other user, so each message tab has exactly
        // one entry.
        d.call("comment/input", "userToken", other, "id", "1", "parentid", comId, "content", "好诗");
        d.call("comment/zan", "userToken", other, "id", comId);
        reward(comId, "5");
        openFromList("我的消息");
        FragmentActivity messages = (FragmentActivity) d.current;
        Class<?>[] tabs = {UserMessageCommentFragment.class, UserMessageZanFragment.class, UserMessageDashangFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(i);
            RecyclerView rv = list(tabs[i]);
            assertTrue(tabs[i].getSimpleName(), row(rv, 0).containsAll(List.of("静夜思", "床前明月光，疑是地上霜。")));
            // Exactly one row, so none of the three kinds shows under another tab.
            assertEquals(1, rv.getAdapter().getItemCount());
        }
    }

    @Test
    public void myNotesAndRecordingsListMineAndARefreshKeepsOneCopy() throws Exception {
        d.call("comment/inSB", "userToken", me, "title", "春日", "content", "春风又绿江南岸");
        // Another user's note, which must not be listed.
        d.call("comment/inSB", "userToken", other, "content", "别人的随笔");
        // A recording is a comment with audio and must not appear among the notes.
        d.call("comment/input", "userToken", me, "id", "1", "content", "吟诵静夜思", "audio", "poe/audio/a.amr");
        openFromList("我的随笔");
        RecyclerView notes = d.current.findViewById(R.id.recyclerView);
        assertTrue(row(notes, 0).contains("春风又绿江南岸"));
        assertEquals(1, notes.getAdapter().getItemCount());

        openFromList("我的录音");
        RecyclerView audios = d.current.findViewById(R.id.recyclerView);
        assertTrue(row(audios, 0).contains("吟诵静夜思"));
        RefreshLayout refresh = d.current.findViewById(R.id.refreshLayout);
        // Held in an array so the observer can change it.
        int[] redrawn = {0};
        audios.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });
        d.waitFor(() -> refresh.getState() == RefreshState.None);
        // autoRefresh() gives false when it does not start, which is why the wait above is needed.
        assertTrue(refresh.autoRefresh());
        d.waitFor(() -> redrawn[0] > 0);
        // Still one row after the refresh, so the reload replaces the rows instead of adding to
        // them.
        assertEquals(1, audios.getAdapter().getItemCount());
    }

    @Test
    public void myRecordingsPlayOneClipAtATimeAndReleaseIt() throws Exception {
        d.call("comment/input", "userToken", me, "id", "1", "content", "甲", "audio", "poe/audio/a.amr");
        d.call("comment/input", "userToken", me, "id", "1", "content", "乙", "audio", "poe/audio/b.amr");
        openFromList("我的录音");
        RecyclerView audios = d.current.findViewById(R.id.recyclerView);
        // Both rows must be loaded before rows 0 and 1 are played.
        d.waitFor(() -> audios.getAdapter().getItemCount() == 2);
        // The server's list gives the clip each of rows 0 and 1 should play, and is taken to be in
        // the same order as the rows.
        JSONArray mine = d.call("comment/myaudioList", "userToken", me, "num", "1").getJSONArray("data");
        Clips.check(d, audios, 0, 1, mine.getJSONObject(0).getString("comAudio"),
                mine.getJSONObject(1).getString("comAudio"), d::stop);
    }

    @Test
    public void aFailedRequestStopsItsSpinnerAndTheNextLoadMoreAsksForThatPageAgain() throws Exception {
        // Eleven notes, a page of ten plus one.
        for (int i = 1; i <= 11; i++) {
            d.call("comment/inSB", "userToken", me, "content", "随笔" + i);
        }
        openFromList("我的随笔");
        RecyclerView notes = d.current.findViewById(R.id.recyclerView);
        RefreshLayout refresh = d.current.findViewById(R.id.refreshLayout);
        d.waitFor(() -> refresh.getState() == RefreshState.None && notes.getAdapter().getItemCount() == 10);
        // the server turns the second page down: the footer stops, and the next pull-up gets it
        Util.userToken = "expired";
        refresh.autoLoadMore();
        d.waitFor(() -> "请先登录".equals(toast()) && refresh.getState() == RefreshState.None);
        Util.userToken = me;
        refresh.autoLoadMore();
        // Eleven, not ten: the page that was turned down was not counted as loaded, so it was
        // asked for again.
        d.waitFor(() -> notes.getAdapter().getItemCount() == 11);

        // a first refresh turned down stops its header too
        Util.userToken = "expired";
        // Without this the toast from the notes list would satisfy the wait below.
        ShadowToast.reset();
        openFromList("我的诗集");
        RefreshLayout teams = d.current.findViewById(R.id.refreshLayout);
        d.waitFor(() -> "请先登录".equals(toast()) && teams.getState() == RefreshState.None);
    }

    @Test
    public void myPoeteamsOpenTheirPiecesWhoseRewardRowsOpenTheRewardList() throws Exception {
        String teamId = d.call("poeteam/inSJ", "userToken", me, "title", "山水集").getString("data");
        d.call("poeteam/SJcontent", "userToken", me, "teamId", teamId, "content", "远看山有色");
        // Ten more pieces, eleven in all: a first page of ten plus one.
        for (int i = 2; i <= 11; i++) {
            d.call("poeteam/SJcontent", "userToken", me, "teamId", teamId, "content", "第" + i + "首");
        }
        // The piece getSJcontent lists first; as row 1, under the header, it is the one opened
        // below.
        reward(d.call("poeteam/getSJcontent", "teamId", teamId).getJSONArray("data").getJSONObject(0).getString("comId"), "5");
        openFromList("我的诗集");
        RecyclerView grid = d.current.findViewById(R.id.recyclerView);
        assertTrue(row(grid, 0).contains("山水集"));
        assertEquals(2, grid.getAdapter().getItemCount());
        click(grid, 0);
        assertTrue(d.current instanceof AddPoeteamAty);
        RecyclerView pieces = d.current.findViewById(R.id.recyclerView);
        assertTrue(row(pieces, 1).contains("远看山有色"));
        // a pull-up adds the collection's second page under the header and the first ten
        RefreshLayout refresh = d.current.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Twelve rows: the header and eleven pieces.
        d.waitFor(() -> pieces.getAdapter().getItemCount() == 12);
        click(pieces, 1);
        assertTrue(d.current instanceof SjCommentDetailAty);
        RecyclerView detail = d.current.findViewById(R.id.recyclerView);
        assertTrue(row(detail, 1).contains("打赏了 5.00 元"));
        click(detail, 1);
        assertTrue(d.current instanceof SjDetailRewardListAty);
        assertTrue(row(d.current.findViewById(R.id.recyclerView), 0).contains("打赏了 5.00 元"));
    }

    @Test
    public void walletShowsRewardTotalsAndCashesOutUpToTheAvailableAmount() throws Exception {
        reward(myComment(), "9.7");
        openFromList("我的钱包");
        d.waitFor(() -> text("tvNowAmount").equals("9.7 元"));
        assertEquals("累计打赏金额： 9.7 元", text("tvAllAmount"));
        d.tap("tvCashout");
        Dialog cashout = ShadowDialog.getLatestDialog();
        ((EditText) d.view("etZh")).setText("libai@example.com");
        ((EditText) d.view("etName")).setText("李白");
        ((EditText) d.view("etAmount")).setText("10");
        d.tap("okBtn");
        assertEquals("提现金额超出可提现金额", toast());
        ((EditText) d.view("etAmount")).setText("4.5");
        d.tap("okBtn");
        d.waitFor(() -> !cashout.isShowing());
        assertEquals("提现申请已提交，等待审核", toast());

        openFromList("我的钱包");
        d.waitFor(() -> text("tvNowAmount").equals("5.2 元"));
        List<String> history = row(d.current.findViewById(R.id.recyclerView), 0);
        // The history shows the amount with two decimals, 4.50.
        assertTrue(history.toString(), history.contains("4.50元") && history.contains("等待审核"));
    }

    // ---- helpers

    /** As on a device, a WebView given a background colour gets it as its background drawable. */
    @Implements(WebView.class)
    public static class ColouredWebView extends ShadowWebView {
        @RealObject
        private WebView real;

        @Implementation
        @Override
        protected void setBackgroundColor(int color) {
            super.setBackgroundColor(color);
            // The real view's background is set too, so getBackground() returns a ColorDrawable of
            // that colour.
            real.setBackground(new ColorDrawable(color));
        }
    }

    /** Starts the app, opens the user-centre tab and taps the entry of its list with that name. */
    private void openFromList(String name) {
        // The app is started once per test; later entries reuse main.
        if (main == null) {
            startApp();
        }
        d.current = main;
        clickEntry(name);
    }

    /** A later run of the app (the policy accepted before), on the user-centre tab. */
    private void startApp() {
        // The flag is stored as the string "1".
        prefs(LoginAty.TAG).edit().putString("hasAcceptedPolicy", "1").commit();
        d.start(LoadActivity.class);
        d.waitFor(() -> d.follow() != null);
        main = (MainActivity) d.current;
        d.tap("rl_usercenter");
    }

    private void clickEntry(String name) {
        ListView entries = fragment(UsercenterFragment.class).findViewById(R.id.listView);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            // Every entry with that name is clicked, so the names are taken to be unique.
            if (name.equals(((Map<?, ?>) entries.getAdapter().getItem(i)).get("name"))) {
                entries.performItemClick(null, i, i);
            }
        }
        // Runs the posted click, so that the activity it starts exists before follow().
        shadowOf(Looper.getMainLooper()).idle();
        d.follow();
    }

    private SystemSettingAty openSettings() {
        // Always starts the app afresh, which also sets main.
        startApp();
        d.tap("tvSystemSetting");
        return (SystemSettingAty) d.current;
    }

    /** The view of the current activity's fragment of that class, once it is made. */
    private View fragment(Class<?> cls) {
        View[] found = new View[1];
        d.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) d.current).getSupportFragmentManager().getFragments()) {
                // Keeps the last matching fragment that has a view; fragments not yet made leave
                // found as it was.
                found[0] = cls.isInstance(f) && f.getView() != null ? f.getView() : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    private RecyclerView list(Class<?> fragmentClass) {
        return fragment(fragmentClass).findViewById(R.id.recyclerView);
    }

    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    /** The texts of row i, once it is shown. */
    private List<String> row(RecyclerView rv, int i) {
        // The holder is null until the row is bound, so having enough items is not enough.
        d.waitFor(() -> rv.getAdapter().getItemCount() > i && rv.findViewHolderForAdapterPosition(i) != null);
        return Driver.texts(rv.findViewHolderForAdapterPosition(i).itemView);
    }

    private void click(RecyclerView rv, int i) {
        row(rv, i);
        // The click listener sits on the row's mainView, not on itemView itself.
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mainView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        d.follow();
    }

    /** My comment on 静夜思, answering its id. */
    private String myComment() throws Exception {
        d.call("comment/input", "userToken", me, "id", "1", "content", "床前明月光，好");
        // Relies on the new comment being first in poem 1's comment list.
        return d.call("comment/comList", "id", "1").getJSONArray("data").getJSONObject(0).getString("comId");
    }

    /** The other user rewards my comment, and the payment completes. */
    private void reward(String comId, String amount) throws Exception {
        d.server.markPaid(d.call("order/tenpayPay", "userToken", other, "comId", comId, "userId", Util.user_id,
                "amount", amount).getJSONObject("data").getString("orderId"));
    }

    private static SharedPreferences prefs(String name) {
        // The same files the app opens under these names, so values written here are the ones the
        // app reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
