package com.cyletix.poe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.UtilHttp;
import com.cyletix.poe.utils.netutils.PeNet;
import com.cyletix.poe.wxapi.WxTools;
import com.mob.MobSDK;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The application: holds the shared network client and the login check.
 */
public class App extends Application {

    /**
     * Set in onCreate, so get() answers null until the Application has been created.
     */
    private static App instance;

    private PeNet net;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK setup below, so App.get() already works while that setup runs.
        instance = this;
        net = new PeNet();
        WxTools.initLoginTools(this);
        MobSDK.init(this);
    }

    public PeNet getNet() {
        return net;
    }

    /**
     * True while a token is held; otherwise opens the login screen and answers false.
     */
    public boolean isLoggedIn(Activity activity) {
        if (!TextUtil.isEmpty(Util.userToken)) {
            return true;
        }
        // The calling activity stays open beneath the login screen.
        activity.startActivity(new Intent(activity, LoginAty.class));
        return false;
    }

    /**
     * Reads the promotion status into Util.isOpen, then opens MainActivity and closes the caller.
     */
    public void urlOpen(final Activity activity) {
        net.request(activity, PeNet.getUrl(UtilHttp.isOpen), new HashMap<String, String>(), new PeNet.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Falls back to "1" when the response has no data field.
                Util.isOpen = result.optString("data", "1");
                // Only the success path opens MainActivity and finishes the caller.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });
    }
}
