/*
 * Holds the app-wide WeChat API object. initLoginTools creates it and registers it with WX_APPID;
 * after that, wxLogin sends an authorization request and handleIntent routes SDK intents to a
 * handler. Both later methods use the static mWxApi, so calling them before initLoginTools throws
 * NullPointerException.
 */
package com.cyletix.poe.wxapi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxTools {

	public static IWXAPI mWxApi;

	public static String WX_APPID = "YOUR_WX_APPID";


	public static void initLoginTools(Application application) {
		mWxApi = WXAPIFactory.createWXAPI(application, WX_APPID, false);
		mWxApi.registerApp(WX_APPID);
	}

	public static void wxLogin(Context context) {
		// Stops with a toast when the WeChat client is not installed, because the request could
		// not be delivered.
		if (!mWxApi.isWXAppInstalled()) {
			Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
			return;
		}
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "diandi_wx_login";

		mWxApi.sendReq(req);
	}

	public static boolean handleIntent(Intent data, IWXAPIEventHandler eventHandler) {
		// A null intent returns false, which makes the entry activities' onNewIntent finish.
		if (data == null) {
			return false;
		}

		return mWxApi.handleIntent(data, eventHandler);
	}


}
