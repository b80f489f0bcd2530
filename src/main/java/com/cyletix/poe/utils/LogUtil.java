package com.cyletix.poe.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "poe";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
