/*
 * Gathers static helpers and process-wide mutable state for the app: storage paths, dp-to-pixel
 * conversion, two ways to measure distance between coordinates, a string preference write, custom
 * centered toasts, escaping for JSON string content, and version lookup. The non-final static
 * fields hold shared values such as the session user, token and screen sizes. They have no
 * synchronization, and nothing here assigns them beyond their defaults. The helpers are
 * independent of one another; the only shared dependency is gps2m reading EARTH_RADIUS.
 */
package com.cyletix.poe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.location.Location;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyletix.poe.R;

public class Util {

    public static final String CHANNEL = "1000";
    public static final String HostIp = "http://203.0.113.10:8080";
    public static final String HostURL = "https://api.example/app/";

    /**
     * The WGS-84 equatorial radius in metres, used only by gps2m to turn an angle in radians into
     * a distance.
     */
    public static final double EARTH_RADIUS = 6378137.0;

    /**
     * These session values start as null and hold one value for the whole process until some
     * caller assigns them.
     */
    public static String photo;
    public static String user_id;
    public static String user_nickname;
    public static String pwd;
    public static String userToken;

    /**
     * Width defaults to 720 and height to 0 until reassigned; callers reading the height before
     * that get 0.
     */
    public static int SCREEN_WIDTH = 720;
    public static int SCREEN_HEIGHT = 0;
    public static int SCREEN_WIDTH_DES = 720;
    public static int SCREEN_HEIGHT_DES = 0;

    public static double POINT_RATE = 0.5;

    public static String CURRENT_SJ_ID;

    public static final String AD_FILE_PATH = "adbitmap";

    public static String CONFIG_JS;

    public static String isOpen;

    /**
     * 录音路径
     */
    public static String getAudioDir(Context context) {
        String audioDir;
        // The internal files directory is chosen only when external storage is both unmounted and
        // removable; every other combination uses the app-specific external files directory.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            audioDir = context.getFilesDir().getPath();
        } else {
            audioDir = context.getExternalFilesDir(null).getPath();

        }
        return audioDir;
    }

    /**
     * Converts dp to px using the system display metrics.
     */
    public static int dp2px(int dpValue) {
        // Uses the system display metrics rather than a Context, and the cast truncates toward
        // zero, e.g. 3 dp at density 1.5 gives 4.5 and then 4.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
        return (int) px;
    }

    public static final void write(Context context, String key, String value) {
        // commit writes synchronously and blocks the caller until the disk write ends.
        SharedPreferences.Editor edit = context.getSharedPreferences("bendilianxi", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * @return distance in meters
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // A one-element array is enough because only the distance is requested; distanceBetween
        // writes bearings only into longer arrays.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * Path of the internal data directory.
     */
    public static String getPhoneCardPath() {
        return Environment.getDataDirectory().getPath();
    }

    /**
     * Path of the external storage directory.
     */
    public static String getNormalSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }


    /**
     * Haversine distance on a sphere of radius EARTH_RADIUS, with inputs in degrees. For example,
     * (0,0) to (0,1) gives lngDiff ≈ 0.0174533 rad, dst ≈ 0.0174533 rad, and about 111319.4908 m
     * after scaling.
     */
    public static double gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double latDiff = radLat1 - radLat2;
        double lngDiff = (lng_a - lng_b) * Math.PI / 180.0;
        double dst = 2 * Math.asin((Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(lngDiff / 2), 2))));
        // Scales to metres and keeps four decimals by multiplying by 10000, rounding, then
        // dividing, e.g. 111319.49079 becomes 111319.4908.
        dst = Math.round(dst * EARTH_RADIUS * 10000) / 10000.0;
        return dst;
    }

    /**
     * Shows a centered toast with a custom layout.
     */
    public static void displayToast(Activity activity, String text) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent because the toast hosts the view itself rather than
        // attaching it to a layout.
        View view = inflater.inflate(R.layout.toastlayout, null);

        TextView textView = view.findViewById(R.id.textView1);
        textView.setText(text);

        Toast toast = new Toast(activity);
        // Centered on screen, then shifted 12 px right and 50 px down.
        toast.setGravity(Gravity.CENTER, 12, 50);
        toast.setDuration(500);
        toast.setView(view);
        toast.show();
    }

    /**
     * Shows a centered toast; the context must be an Activity.
     */
    public static void displayToast(Context context, String text) {
        // Throws ClassCastException when the context is not an Activity, such as an application
        // context.
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.toastlayout, null);

        TextView textView = view.findViewById(R.id.textView1);
        textView.setText(text);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 12, 50);
        toast.setDuration(500);
        toast.setView(view);
        toast.show();
    }

    public static boolean isInstallByread(String packagename) {
        // True only when that directory path exists as seen by this process.
        return new java.io.File("/data/data/" + packagename).exists();
    }

    /**
     * Backslash-escapes quote, backslash, slash and the listed control characters so the result
     * can sit inside a JSON string literal, e.g. a"b/c becomes a\"b\/c. A null argument throws
     * NullPointerException at s.length().
     */
    public static String string2Json(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the current version code, or 0 on failure.
     */
    public static int getVersionCode(Context context) {
        int version = 0;

        try {
            // Flags of 0 request no extra package details. Any exception, such as the package not
            // being found, leaves version at 0.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * @return true if external storage is mounted
     */
    public static boolean isSDCard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so read-only media and every other state return false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Converts dip to px.
     */
    public static int dip2px(Context context, float dipValue) {
        // Unlike dp2px, this uses the given context's resources and accepts fractional dip values
        // before truncating.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
        return (int) px;
    }

}
