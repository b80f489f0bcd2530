/*
 * Signs a user in by phone number and password, and routes to registration or password reset
 * through the SMS SDK's RegisterPage. The login button stores the typed values in logonName and
 * logonPwd, which requestLogin then reads. A successful reply fills the static fields on Util,
 * saves them to the preferences file named by TAG, and sends the local
 * "broadcast_wx_login_success" broadcast. The receiver registered in onCreate and removed in
 * onDestroy finishes this screen whenever that broadcast arrives. It therefore closes after this
 * login or after any other sender of the same action. The WeChat button hands off to
 * WxTools.wxLogin.
 */
package com.cyletix.poe.ui.usercenter.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.smssdk.EventHandler;
import cn.smssdk.gui.RegisterPage;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.utils.MD5Util;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.wxapi.WxTools;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginAty extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String TAG = "LoginAty";
    public static final int REQUEST_READ_PHONE_STATE = 0x01;

    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;
    public static final String PRF_LOGIN_NAME = "_login_name";
    public static final String PRF_LOGIN_PWD = "_login_pwd";
    private String logonName = null;
    private String logonPwd = null;
    private String device_imei, device_mac;

    /**
     * Keys for the values written on a successful login into the private preferences file named by
     * TAG.
     */
    public static final String PRF_U_ID = "_u_id";
    public static final String PRF_U_NAME = "_u_name";
    public static final String PRF_U_PHOTO = "_u_photo";
    public static final String PRF_U_TOKEN = "_u_token";
    public static final String PRF_FOLLOWAD = "_followad";

    public static final String PRF_U_PWD = "_u_pwd";
    /**
     * Kept as a field so onDestroy can unregister the same receiver that receiveBroadcast
     * registered.
     */
    LocalBroadcastManager broadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_login);

        initViews();
        receiveBroadcast();
        if(!TextUtil.isEmpty(logonName))
            requestLogin();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must pair with the registration in onCreate. Without it the LocalBroadcastManager
        // singleton would keep the receiver, and through it this finished activity, alive.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }
    /**
     * 添加广播
     */
    private void receiveBroadcast(){
        //获取广播对象
        broadcastManager = LocalBroadcastManager.getInstance(this);
        //创建意图过滤器
        IntentFilter intentFilter = new IntentFilter();
        //添加动作
        intentFilter.addAction("broadcast_wx_login_success");
        //动态注册广播
        broadcastManager.registerReceiver(mAdDownLoadReceiver,intentFilter);
    }
    //登录成功后关闭本页面
    BroadcastReceiver mAdDownLoadReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes this screen on any "broadcast_wx_login_success" broadcast, including the
            // one requestLogin sends right before its own finish call.
            LoginAty.this.finish();
        }
    };

    private void initViews() {
        TextView registerTv = this.findViewById(R.id.tvRegister);
        registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SDK page collects and verifies a phone number, then calls afterEvent with
                // the result.
                RegisterPage registerPage = new RegisterPage();
//                设置注册回调
                registerPage.setRegisterCallback(new EventHandler(){
                    public void afterEvent(int event, int result, Object data) {
                        // 解析注册结果
                        if (result == -1) {
                            @SuppressWarnings("unchecked")
                            HashMap<String,Object> phoneMap = (HashMap<String, Object>) data;
                            String phone = (String) phoneMap.get("phone");
                            Intent intent = new Intent(LoginAty.this,RegisterAty.class);
                            intent.putExtra("_phone",phone);
                            startActivity(intent);
                            // Login closes on the register path, and RegisterAty starts a fresh
                            // LoginAty after a successful signup.
                            LoginAty.this.finish();
                        }
                    }
                });
                //显示页面
                registerPage.show(LoginAty.this);
            }
        });
        TextView findpwdTv = this.findViewById(R.id.tvFindpwd);
        findpwdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterPage registerPage = new RegisterPage();
//                设置注册回调
                registerPage.setRegisterCallback(new EventHandler(){
                    public void afterEvent(int event, int result, Object data) {
                        // 解析注册结果
                        if (result == -1) {
                            @SuppressWarnings("unchecked")
                            HashMap<String,Object> phoneMap = (HashMap<String, Object>) data;
                            String phone = (String) phoneMap.get("phone");
                            // Unlike the register path, this screen is not finished, so closing
                            // FindPwdAty returns the user here.
                            Intent intent = new Intent(LoginAty.this,FindPwdAty.class);
                            intent.putExtra("_phone",phone);
                            startActivity(intent);
                        }
                    }
                });
                //显示页面
                registerPage.show(LoginAty.this);
            }
        });

        Button okBtn = this.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((TextView) LoginAty.this.findViewById(R.id.tvName)).getText().toString().trim();
                String pwd = ((TextView) LoginAty.this.findViewById(R.id.tvPwd)).getText().toString().trim();

                // Stored before validation because requestLogin reads these fields rather than
                // taking parameters. A failed check leaves them updated but sends nothing.
                LoginAty.this.logonName = name;
                LoginAty.this.logonPwd = pwd;

                if (TextUtil.isEmpty(name)) {
                    Util.displayToast(LoginAty.this,"登录名不能为空！");
                    return;
                }
                if (TextUtil.isEmpty(pwd)) {
                    Util.displayToast(LoginAty.this,"密码不能为空！");
                    return;
                }
                requestLogin();
            }
        });

        ImageButton btnWxLogin = this.findViewById(R.id.weixin_login_btn);
        btnWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WxTools.wxLogin(LoginAty.this);
            }
        });

    }

    private void requestLogin() {
        String url = PeNet.getUrl("user/login");

        HashMap<String,String> params = new HashMap<>();
        params.put("userPhone",logonName);
        // Hashed with the same MD5Util.MD5 call as in FindPwdAty and RegisterAty, so a password
        // set on those screens matches here.
        params.put("userPwd", MD5Util.MD5(logonPwd));
        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    // Each getJSONObject and getString call throws if its key is missing. The Util
                    // fields assigned before the failing call then keep their new values. Nothing
                    // is written to preferences, no broadcast is sent, and the screen stays open.
                    Util.userToken = json.getJSONObject("data").getString("userToken");
                    Util.user_id = json.getJSONObject("data").getString("user_id");
                    Util.user_nickname = json.getJSONObject("data").getString("user_nickname");
                    Util.photo = json.getJSONObject("data").getString("photo");
                    // Util.pwd holds the hash, not the typed password, and that hash is what gets
                    // persisted under PRF_U_PWD.
                    Util.pwd = MD5Util.MD5(logonPwd);
                    SharedPreferences prf = LoginAty.this.getSharedPreferences(TAG,Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prf.edit();
                    editor.putString(PRF_U_TOKEN, Util.userToken);
                    editor.putString(PRF_U_ID, Util.user_id);
                    editor.putString(PRF_U_NAME, Util.user_nickname);
                    editor.putString(PRF_U_PHOTO, Util.photo);
                    editor.putString(PRF_U_PWD, Util.pwd);
                    // commit writes synchronously, so the values are stored before the broadcast
                    // and finish below.
                    editor.commit();

                    // Tells every receiver registered for this action in the process that a login
                    // finished; this activity's own receiver reacts to it too.
                    Intent intent = new Intent("broadcast_wx_login_success");
                    LocalBroadcastManager.getInstance(LoginAty.this).sendBroadcast(intent);
                    LoginAty.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
