package com.cyletix.poe.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.UserWalletAty;
import com.cyletix.poe.utils.PeToast;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 提现：金额（不超过钱包的可提现金额）、支付宝账号和姓名，提交到 tx/inTx。
 */
public class CashoutWidget extends Dialog {

    /**
     * This must be a UserWalletAty. onStart and requestCashout cast it, so any other Activity
     * throws ClassCastException.
     */
    private Activity activity;
    private EditText etAmount, etZh, etName;

    public CashoutWidget(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_cashout);
        etAmount = findViewById(R.id.etAmount);
        etZh = findViewById(R.id.etZh);
        etName = findViewById(R.id.etName);
        findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCashout();
            }
        });
        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The available amount is read each time the dialog opens, as the wallet loads it late.
        etAmount.setHint("最多可提现 " + ((UserWalletAty) activity).getNowPrice() + " 元");
    }

    private void requestCashout() {
        String amount = etAmount.getText().toString().trim();
        String zfb = etZh.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // Stays 0 when parsing fails, so empty or non-numeric text takes the "enter an amount"
        // branch below.
        double value = 0;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            // empty or not a number: treated as no amount
        }
        // Rejects zero and negative amounts.
        if (value <= 0) {
            PeToast.show("请输入提现金额");
            return;
        }
        // Checked against the wallet's amount at click time, which may differ from the hint
        // written in onStart.
        if (value > ((UserWalletAty) activity).getNowPrice()) {
            PeToast.show("提现金额超出可提现金额");
            return;
        }
        if (TextUtil.isEmpty(zfb)) {
            PeToast.show("请输入支付宝账号");
            return;
        }
        if (TextUtil.isEmpty(name)) {
            PeToast.show("请输入真实姓名");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The trimmed text is sent, not the parsed double, so the server gets the amount as typed,
        // e.g. "10.50".
        params.put("amount", amount);
        params.put("zfb", zfb);
        params.put("name", name);
        params.put("userToken", Util.userToken);
        App.get().getNet().post(activity, PeNet.getUrl(UtilHttp.TX_IN), params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                // The dialog closes only here. Otherwise it stays open with the input kept.
                PeToast.show(result.optString("msg"));
                dismiss();
            }
        });
    }
}
