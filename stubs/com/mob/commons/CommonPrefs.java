// Stand-in for the com.mob SDK's com.mob.commons.CommonPrefs, which Maven Central does not serve.
// Written from its callers (DeviceInfoTask, DeviceStatsTask); kept in SharedPreferences.
package com.mob.commons;

import android.content.Context;
import android.content.SharedPreferences;

import com.mob.MobSDK;

/**
 * The SDK's own small settings: when a report last went out and what it held.
 */
public class CommonPrefs {
    /** MD5 of the device info last uploaded. */
    public static final String KEY_DEVICE_INFO_MD5 = "device_info_md5";
    /** When the device info was last uploaded, in ms. */
    public static final String KEY_DEVICE_INFO_TIME = "device_info_time";
    /** When the device stats were last uploaded, in ms. */
    public static final String KEY_DEVICE_STATS_TIME = "device_stats_time";

    private static final CommonPrefs INSTANCE = new CommonPrefs();

    public static CommonPrefs getInstance() {
        return INSTANCE;
    }

    /**
     * The preferences file of the context MobSDK holds, looked up on each use.
     */
    private SharedPreferences prefs() {
        return MobSDK.getContext().getSharedPreferences("mob_commons", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
