/*
 * Startup screen that routes the user by a flag in the private preferences file named by
 * LoginAty.TAG. Until hasAcceptedPolicy equals "1" it shows a policy dialog that neither a tap
 * outside nor the back key can dismiss. Otherwise it hands itself to App.get().urlOpen.
 */
package com.cyletix.poe.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.account.LoginAty;

// 加载界面的跳转控制器
public class LoadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        SharedPreferences prefs = this.getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE);
        String hasAcceptedPolicy = prefs.getString("hasAcceptedPolicy", "0");
        // Any stored value other than "1", including the "0" default when nothing was saved, shows
        // the dialog again.
        if (!hasAcceptedPolicy.equals("1")) {
            // 弹框询问用户隐私协议和用户服务协议
            PrivacyPolicyClass ppc = new PrivacyPolicyClass(this);
            ppc.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ppc.setCanceledOnTouchOutside(false);
            ppc.setCancelable(false);
            ppc.show();
        }
        else {
            App.get().urlOpen(this);
        }
    }
}
