/*
 * Opens a screen that shows the privacy policy dialog straight away and closes with the back
 * button. The dialog is created and shown in onCreate and dismissed in onDestroy.
 */
package com.cyletix.poe.ui.usercenter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyletix.poe.R;
import com.cyletix.poe.views.PrivicyPolicyWidget;

public class YSMessageAty extends FragmentActivity {

    private PrivicyPolicyWidget policyWidget = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_user_message);

        policyWidget = new PrivicyPolicyWidget(this, R.style.AppTheme);
        policyWidget.show();
        initViews();

    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive its activity's window.
        policyWidget.dismiss();
        super.onDestroy();
    }

    private void initViews() {

        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
