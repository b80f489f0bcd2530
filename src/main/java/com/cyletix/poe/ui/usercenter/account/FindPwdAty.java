/*
 * Lets a user set a new password for the phone number passed in the "_phone" extra. onCreate
 * stores that number, initViews shows it and wires the buttons, and the confirm handler checks the
 * form before requestModPwd posts the number and hashed password to the "user/updatePwd" endpoint.
 * The screen closes once the server replies with a message.
 */
package com.cyletix.poe.ui.usercenter.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.utils.MD5Util;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;

import java.util.HashMap;

import org.json.JSONObject;

public class FindPwdAty extends Activity  {

    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_findpwd);
        // Read before initViews so the number can be shown in tvEmail when the views are set up.
        phone = getIntent().getStringExtra("_phone");

        initViews();
    }



    private void initViews() {
        TextView backBtn = this.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindPwdAty.this.finish();
            }
        });

        TextView tvEmail = this.findViewById(R.id.tvEmail);
        tvEmail.setText(phone);

        Button okBtn = this.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The account is read back from tvEmail rather than from the phone field, so
                // whatever that view holds at click time is what gets sent.
                String email = ((TextView) findViewById(R.id.tvEmail)).getText().toString().trim();
                String pwd = ((TextView) findViewById(R.id.tvPwd)).getText().toString().trim();
                String pwd2 = ((TextView) findViewById(R.id.tvPwd2)).getText().toString().trim();
                if (TextUtil.isEmpty(email)) {
                    Util.displayToast(FindPwdAty.this,"账号不能为空！");
                    return;
                }
                if (TextUtil.isEmpty(pwd)) {
                    Util.displayToast(FindPwdAty.this,"密码不能为空！");
                    return;
                }
                // Both entries are trimmed before this comparison, so "abc " and "abc" count as a
                // match.
                if (!pwd.equals(pwd2)) {
                    Util.displayToast(FindPwdAty.this,"两次输入密码不一致！");
                    return;
                }
                requestModPwd(email,pwd);
            }
        });
    }
    private void requestModPwd(String email, String pwd) {
        String url = PeNet.getUrl("user/updatePwd");
        HashMap<String,String> params = new HashMap<>();
        params.put("userPhone",email);
        // The server receives MD5Util.MD5(pwd), not the typed text; LoginAty hashes the same way,
        // so the two must stay in step or a reset password will not log in.
        params.put("userPwd",MD5Util.MD5(pwd));
        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    // If the reply has no "msg" string, getString throws, the catch only logs it,
                    // and finish is skipped, so the screen stays open.
                    Util.displayToast(FindPwdAty.this,json.getString("msg"));
                    FindPwdAty.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
