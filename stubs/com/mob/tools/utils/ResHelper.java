// Stand-in for the com.mob SDK's com.mob.tools.utils.ResHelper, which Maven Central does not
// serve. Written from its callers (DeviceInfoTask, DeviceStatsTask); display metrics and java.io.
package com.mob.tools.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Screen density and the SDK's cache files.
 */
public class ResHelper {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The file name in the SDK's data folder under the context's cache dir; with createParent the
     * folder is made when missing.
     */
    public static File getDataCacheFile(Context context, String name, boolean createParent) {
        File dir = new File(context.getCacheDir(), "mob_data");
        if (createParent && !dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * Writes obj to the file with Java serialization; false when that fails.
     */
    public static boolean saveObjectToFile(String path, Object obj) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(obj);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Reads back what saveObjectToFile wrote; null when the file is missing or unreadable.
     */
    public static Object readObjectFromFile(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (Throwable t) {
            return null;
        }
    }
}
