package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 系统设置：账号设置、背景、隐私、诗词字号（存于 _poe_prf_tag 的 _prf_font_size，诗词详情页读取），退出登录和注销账号。
 */
public class SystemSettingAty extends Activity {

    private View smallBtn, mediumBtn, bigBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_system_setting);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pushSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SystemSettingAty.this, SystemPushSettingAty.class));
            }
        });
        findViewById(R.id.selectBackgroud).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SystemSettingAty.this, SystemSettingBackgroudAty.class));
            }
        });
        findViewById(R.id.ysSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SystemSettingAty.this, YSMessageAty.class));
            }
        });

        smallBtn = findViewById(R.id.smallBtn);
        mediumBtn = findViewById(R.id.mediumBtn);
        bigBtn = findViewById(R.id.bigBtn);
        smallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFontSize("small");
            }
        });
        mediumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFontSize("normal");
            }
        });
        bigBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFontSize("big");
            }
        });
        showFontSize(getSharedPreferences("_poe_prf_tag", Context.MODE_PRIVATE).getString("_prf_font_size", ""));

        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout("注销成功！");
            }
        });
        findViewById(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLogoff();
            }
        });
    }

    private void saveFontSize(String size) {
        SharedPreferences.Editor editor = getSharedPreferences("_poe_prf_tag", Context.MODE_PRIVATE).edit();
        editor.putString("_prf_font_size", size);
        editor.commit();
        showFontSize(size);
    }

    /**
     * 选中当前字号
     */
    private void showFontSize(String size) {
        smallBtn.setSelected("small".equals(size));
        mediumBtn.setSelected("normal".equals(size));
        bigBtn.setSelected("big".equals(size));
    }

    /**
     * 注销账号：服务器注销成功后退出登录
     */
    private void requestLogoff() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userToken", Util.userToken);
        App.get().getNet().post(this, PeNet.getUrl(UtilHttp.USER_LOGOFF), params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                logout("账号已注销");
            }
        });
    }

    /**
     * 退出登录，与用户信息页的退出相同：清空登录信息并通知各页面刷新
     */
    private void logout(String toast) {
        Util.userToken = "";
        Util.user_id = "";
        Util.user_nickname = "";
        Util.photo = "";

        SharedPreferences prefs = getSharedPreferences(LoginAty.TAG, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("_u_token", Util.userToken);
        editor.putString("_u_id", Util.user_id);
        editor.putString("_u_name", Util.user_nickname);
        editor.putString("_u_photo", Util.photo);
        editor.commit();

        Util.displayToast(SystemSettingAty.this, toast);
        finish();
        Intent intent = new Intent("broadcast_wx_login_success");
        LocalBroadcastManager.getInstance(SystemSettingAty.this).sendBroadcast(intent);
    }
}
