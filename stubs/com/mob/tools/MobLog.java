// Stand-in for the com.mob SDK's com.mob.tools.MobLog, which Maven Central does not serve.
// Written from its callers (ProxyDataProvider, DeviceInfoTask, DeviceStatsTask); logs to logcat.
package com.mob.tools;

import android.util.Log;

/**
 * The SDK's log.
 */
public class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog INSTANCE = new MobLog();

    public static MobLog getInstance() {
        return INSTANCE;
    }

    public void d(Throwable t) {
        Log.d(TAG, "", t);
    }

    public void w(Throwable t) {
        Log.w(TAG, t);
    }
}
