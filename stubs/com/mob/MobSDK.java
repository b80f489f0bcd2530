// Stand-in for the com.mob SDK's com.mob.MobSDK, which Maven Central does not serve. Written from
// its callers: App.onCreate hands it the application, the report tasks read it back.
package com.mob;

import android.content.Context;

/**
 * Holds the context the SDK works in.
 */
public class MobSDK {
    private static Context context;

    /**
     * Called once at start with the application.
     */
    public static void init(Context ctx) {
        context = ctx;
    }

    /**
     * The context given to init, or null before it.
     */
    public static Context getContext() {
        return context;
    }
}
