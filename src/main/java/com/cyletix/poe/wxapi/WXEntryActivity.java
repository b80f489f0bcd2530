/*
 * Receives results from the WeChat SDK. Each incoming intent goes through WxTools.handleIntent,
 * which calls back onResp. onResp shows a toast for success, cancel, denial or failure and then
 * finishes. For a login result it first sends the returned code to the server through geyUserInfo.
 * When the server succeeds, the user fields are copied into Util's static fields, saved in
 * SharedPreferences under LoginAty.TAG, and a local broadcast announces the login.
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

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// WxTools.initLoginTools must already have run, because handleIntent uses the static
		// mWxApi.
		WxTools.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent replaces the launching intent, so getIntent returns the new intent that is
		// passed on.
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
			// Only type 1 responses are cast to SendAuth.Resp to read the authorization code; the
			// other success types only show a toast.
			if (resp.getType() == 2) {
				PeToast.show("分享成功");
			} else if (resp.getType() == 5) {
				PeToast.show("微信支付成功");
			} else if (resp.getType() == 1) {

				PeToast.show("微信登陆成功");
				geyUserInfo(WXEntryActivity.this, ((SendAuth.Resp) resp).code);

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

		// finish runs for every error code, including right after the login request is issued.
		finish();
	}

	public void geyUserInfo(final Context mContext, String code) {

		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("code", code);

		App.get().getNet().request(mContext, PeNet.getUrl(UtilHttp.USER_LOGIN_WX), mParams, new PeNet.Callback() {
			@Override
			public void onSuccess(JSONObject object) {
				try {
					// The server's "code" field is read as a string and parsed; 0 means success
					// and any other value shows its "msg", while a non-numeric code or a missing
					// field ends in the catch.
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
						// commit writes synchronously, so the saved token is on disk before the
						// broadcast tells listeners that login finished.
						editor.commit();

						Intent mIntent = new Intent("broadcast_wx_login_success");
						LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(mIntent);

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
