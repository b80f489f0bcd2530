package com.cyletix.poe.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.cyletix.poe.R;

/**
 * 隐私政策对话框：显示隐私政策全文，关闭按钮关闭对话框。
 */
public class PrivicyPolicyWidget extends Dialog {

    public PrivicyPolicyWidget(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain closeBtn. Otherwise findViewById returns null and onCreate
        // throws.
        setContentView(R.layout.widget_privicy_policy);
        findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
