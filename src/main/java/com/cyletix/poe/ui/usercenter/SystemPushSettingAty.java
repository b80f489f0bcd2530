/*
 * A settings screen with three actions: go back, log out, or open SystemSettingBackgroudAty to
 * choose a background. Logging out blanks the saved login name and password in the preferences
 * file named by LoginAty.TAG and then closes the screen.
 */
package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.Util;

public class SystemPushSettingAty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_system_push_setting);
        initViews();
    }
    private void initViews(){
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preferences file name comes from LoginAty.TAG, and the two login keys are
                // overwritten with empty strings rather than removed.
                SharedPreferences preferences = getSharedPreferences(LoginAty.TAG, MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("_login_name", "");
                editor.putString("_login_pwd", "");
                // apply writes to disk asynchronously, so the toast and finish do not wait for the
                // write.
                editor.apply();
                Util.displayToast(SystemPushSettingAty.this,"注销成功！");
                finish();
            }
        });
        findViewById(R.id.selectBackgroud).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemPushSettingAty.this, SystemSettingBackgroudAty.class);
                startActivity(intent);
            }
        });
    }
}
