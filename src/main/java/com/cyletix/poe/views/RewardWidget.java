package com.cyletix.poe.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.utils.PeToast;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.wxapi.WxTools;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * 我要打赏：选择或输入金额，服务器下单（order/tenpayPay）后调起微信支付。
 * The result comes back to WXPayEntryActivity.
 */
public class RewardWidget extends Dialog {

    /**
     * 可选金额（元）
     */
    private static final String[] AMOUNTS = {"1", "2", "5", "10", "20", "50"};

    private Activity activity;
    /**
     * comid and userid should be set before OK is pressed. Unset fields are put into params as
     * null.
     */
    private String comid;
    private String userid;
    private EditText etAmount;

    public RewardWidget(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    public void setComid(String comid) {
        this.comid = comid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_reward);
        etAmount = (EditText) findViewById(R.id.etAmount);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        // Each AMOUNTS entry fills tvName in item_scrollgrid. Grid positions index AMOUNTS
        // directly.
        gridView.setAdapter(new ArrayAdapter<String>(activity, R.layout.item_scrollgrid, R.id.tvName, AMOUNTS));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked amount only fills the box, so picked and typed amounts follow the same
                // path and stay editable.
                etAmount.setText(AMOUNTS[position]);
            }
        });
        findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 下单并调起微信支付
     */
    private void pay() {
        String amount = etAmount.getText().toString().trim();
        // Only emptiness is checked here. The number's format is not.
        if (TextUtil.isEmpty(amount)) {
            PeToast.show("请选择或输入打赏金额");
            return;
        }
        // Checked after the amount, so an empty amount gets its toast first.
        if (App.get().isLoggedIn(activity) == false) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("comId", comid);
        params.put("userId", userid);
        params.put("amount", amount);
        params.put("userToken", Util.userToken);
        App.get().getNet().post(activity, PeNet.getUrl(UtilHttp.PAY_MAKE_WX), params, new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // getString throws JSONException on any missing field. It is caught below, and
                    // then no payment request is sent.
                    JSONObject data = result.getJSONObject("data");
                    PayReq req = new PayReq();
                    req.appId = data.getString("appid");
                    req.partnerId = data.getString("partnerid");
                    req.prepayId = data.getString("prepayid");
                    // The JSON key is "package", which is a Java keyword, so the field is named
                    // packageValue.
                    req.packageValue = data.getString("package");
                    req.nonceStr = data.getString("noncestr");
                    req.timeStamp = data.getString("timestamp");
                    req.sign = data.getString("sign");
                    // false when WeChat cannot take the request (not installed, for one); nothing
                    // is paid then.
                    if (!WxTools.mWxApi.sendReq(req)) {
                        PeToast.show("无法调起微信支付");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
