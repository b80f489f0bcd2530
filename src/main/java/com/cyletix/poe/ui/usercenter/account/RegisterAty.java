/*
 * Completes signup for a phone number verified earlier and passed in the "_phone" extra. onCreate
 * shows that number, and the confirm handler checks the passwords and the terms checkbox.
 * requestRegister then posts the number with the hashed password to the "user/zc" endpoint. On
 * success it opens LoginAty and closes itself, so the user signs in with the new password. A
 * separate link opens BrowserActivity on the terms page.
 */
package com.cyletix.poe.ui.usercenter.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.BrowserActivity;
import com.cyletix.poe.utils.MD5Util;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterAty extends Activity {

    private TextView tvMobile;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_register);
        // initViews must run first because it assigns tvMobile, which the next lines write to.
        // Swapping the order would throw a NullPointerException.
        initViews();
        mobile = getIntent().getStringExtra("_phone");
        tvMobile.setText(mobile);
    }

    private void initViews() {

        tvMobile = this.findViewById(R.id.tvMobile);


        TextView backBtn = this.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterAty.this.finish();
            }
        });
        TextView tvDoc = this.findViewById(R.id.tvDoc);
        tvDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RegisterAty.this,BrowserActivity.class);
                // The page title and address travel to BrowserActivity as the "_title" and "_url"
                // extras.
                intent.putExtra("_title","使用条款和隐私政策");
                intent.putExtra("_url","https://terms.example/ys/aa/b");
                startActivity(intent);
            }
        });
        TextView okBtn = this.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = ((TextView)findViewById(R.id.tvMobile)).getText().toString().trim();
                String pwd = ((EditText)findViewById(R.id.tvPwd)).getText().toString().trim();
                String pwdAgain = ((EditText)findViewById(R.id.tvPwd2)).getText().toString().trim();
                ((EditText)findViewById(R.id.tvInviteNo)).getText().toString().trim();
                CheckBox cb = findViewById(R.id.checkBox1);


                // Checks run in this order: empty password, empty number, mismatch, unchecked
                // terms. The first failure shows a toast and returns, so only one message appears
                // per tap.
                if (TextUtil.isEmpty(pwd)) {
                    Util.displayToast(RegisterAty.this,"密码不能为空！");
                    return;
                }

                if (TextUtil.isEmpty(mobile)) {
                    Util.displayToast(RegisterAty.this,"手机号码不能为空！");
                    return;
                }

                // Compared after trimming, so a trailing space in either field does not cause a
                // mismatch.
                if (!pwd.equals(pwdAgain)) {
                    Util.displayToast(RegisterAty.this,"两次输入密码不一致！");
                    return;
                }
                if (!cb.isChecked()) {
                    Util.displayToast(RegisterAty.this,"请同意《使用条款和隐私政策》！");
                    return;
                }
                requestRegister(mobile, pwd);
            }
        });
    }




    private void requestRegister(String mobile, String pwd) {
        String url = PeNet.getUrl("user/zc");
        HashMap<String,String> params = new HashMap<>();
        params.put("userPhone",mobile);
        // Uses the same MD5Util.MD5 hashing as LoginAty, which is what lets the new password log
        // in there.
        params.put("userPwd",MD5Util.MD5(pwd));
        App.get().getNet().post(this, url, params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    // The reply body is not inspected; reaching onSuccess alone counts as a
                    // completed registration.
                    Util.displayToast(RegisterAty.this,"注册成功!");
                    //跳转到登录
                    Intent intent = new Intent(RegisterAty.this,LoginAty.class);
                    startActivity(intent);
                    RegisterAty.this.finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
