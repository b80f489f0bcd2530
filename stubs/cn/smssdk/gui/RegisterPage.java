// Stand-in for the SMS SDK's cn.smssdk.gui.RegisterPage, which Maven Central does not serve. The real
// page verifies the number by SMS, a sign-in service that cannot be had here, so this one only
// asks for the number. Written from the app's caller (LoginAty).
package cn.smssdk.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import java.util.HashMap;

import cn.smssdk.EventHandler;

/**
 * Asks for a phone number in a dialog; on OK the callback gets result -1 and {"phone": number}.
 */
public class RegisterPage {
    /** event of a submitted phone number (LoginAty does not look at it) */
    private static final int EVENT_SUBMIT_PHONE = 1;
    private static final int RESULT_COMPLETE = -1;

    private EventHandler callback;

    public void setRegisterCallback(EventHandler callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final EditText phoneEdit = new EditText(context);
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneEdit.setHint("请输入手机号码");
        new AlertDialog.Builder(context)
                .setTitle("填写手机号")
                .setView(phoneEdit)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("phone", phoneEdit.getText().toString().trim());
                        callback.afterEvent(EVENT_SUBMIT_PHONE, RESULT_COMPLETE, data);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
