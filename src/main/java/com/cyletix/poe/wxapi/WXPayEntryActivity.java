/*
 * Receives WeChat SDK results the same way as WXEntryActivity. Each intent goes through
 * WxTools.handleIntent into onResp, which shows a toast for the outcome and finishes. A type 5
 * success additionally sends the local broadcast "broadcast_sj_reward_pay_success". A type 1
 * success sends the authorization code to the server, stores the returned user fields in Util and
 * in SharedPreferences under LoginAty.TAG, and then broadcasts the login.
 */
package com.cyletix.poe.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyletix.poe.App;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.PeToast;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on WxTools.initLoginTools having created mWxApi beforehand.
		WxTools.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent, so the following getIntent call hands on the intent that just
		// arrived and not the one that started the activity.
		setIntent(intent);
		if (!WxTools.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			if (resp.getType() == 2) {
				PeToast.show("分享成功");
			} else if (resp.getType() == 5) {
				PeToast.show("微信支付成功");
				// Payment success is also announced by a local broadcast, so the screen that
				// started the payment can react without holding a reference to this activity.
				Intent intent = new Intent("broadcast_sj_reward_pay_success");
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			} else if (resp.getType() == 1) {

				PeToast.show("微信登陆成功");
				// The cast is valid only because type 1 is handled as a login response carrying a
				// code.
				geyUserInfo(WXPayEntryActivity.this, ((SendAuth.Resp) resp).code);

			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Util.displayToast(this, "已取消");
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Util.displayToast(this, "已拒绝授权");
			break;
		case BaseResp.ErrCode.ERR_COMM:
		case BaseResp.ErrCode.ERR_SENT_FAILED:
		case BaseResp.ErrCode.ERR_BAN:
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			Util.displayToast(this, "操作失败");
			break;
		default:
			break;
		}

		// Closes the activity after every outcome, including the default case for unlisted error
		// codes.
		finish();
	}

	public void geyUserInfo(final Context mContext, String code) {

		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("code", code);

		App.get().getNet().request(mContext, PeNet.getUrl(UtilHttp.USER_LOGIN_WX), mParams, new PeNet.Callback() {
			@Override
			public void onSuccess(JSONObject object) {
				try {
					// A "code" of 0 is success; a non-numeric code or a missing "data" field
					// throws and is only printed.
					if (Integer.parseInt(object.getString("code")) == 0) {

						Util.userToken = object.getJSONObject("data").getString("userToken");
						Util.user_id = object.getJSONObject("data").getString("user_id");
						Util.user_nickname = object.getJSONObject("data").getString("user_nickname");
						Util.photo = object.getJSONObject("data").getString("photo");

						// 保存Token
						SharedPreferences tp = getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = tp.edit();
						editor.putString("_u_token", Util.userToken);
						editor.putString("_u_id", Util.user_id);
						editor.putString("_u_name", Util.user_nickname);
						editor.putString("_u_photo", Util.photo);
						// Synchronous commit makes sure the stored values exist before listeners
						// of the broadcast read them.
						editor.commit();

						Intent mIntent = new Intent("broadcast_wx_login_success");
						LocalBroadcastManager.getInstance(WXPayEntryActivity.this).sendBroadcast(mIntent);

					} else {
						Util.displayToast(mContext, object.getString("msg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
