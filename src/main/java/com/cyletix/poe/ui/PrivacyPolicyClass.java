package com.cyletix.poe.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.account.LoginAty;

/**
 * 首次启动时的用户协议与隐私政策弹框：同意后记下 hasAcceptedPolicy 并进入应用，不同意则退出。
 */
public class PrivacyPolicyClass extends Dialog {

    private Activity activity;

    public PrivacyPolicyClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        ((TextView) findViewById(R.id.title)).setText("用户协议与隐私政策");
        ((TextView) findViewById(R.id.tvContent)).setText("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。"
                + "在您使用前，请仔细阅读《用户协议》和《隐私政策》：\n"
                + "1. 为提供诗词浏览、收藏、评论和朗诵等服务，我们会收集您的账号信息以及您发布的文字、图片和录音；\n"
                + "2. 未经您的同意，我们不会向第三方提供您的个人信息；\n"
                + "3. 您可以随时在设置中注销账号。\n"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag goes into the preferences file named by LoginAty.TAG, so it must be
                // read back from that same file.
                SharedPreferences prefs = activity.getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE);
                // commit writes synchronously, so the flag is stored before the app moves on.
                prefs.edit().putString("hasAcceptedPolicy", "1").commit();
                // Dismissed first, because urlOpen finishes this activity on success.
                dismiss();
                App.get().urlOpen(activity);
            }
        });
        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining finishes the host activity without storing the flag.
                dismiss();
                activity.finish();
            }
        });
    }
}
