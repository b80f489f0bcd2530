// Stand-in for the com.mob SDK's com.mob.tools.utils.DH, which Maven Central does not serve.
// Written from its callers (DeviceInfoTask, DeviceStatsTask); values come from android.os.Build,
// Settings, the package manager and the system services.
package com.mob.tools.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.TrafficStats;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import com.mob.tools.MobLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TimeZone;

/**
 * Device values. requester(context) collects which values are wanted; request gathers them and
 * hands them to the responder in one DHResponse.
 */
public class DH {

    public static RequestBuilder requester(Context context) {
        return new RequestBuilder(context);
    }

    /**
     * Receives the values that were asked for.
     */
    public interface DHResponder {
        void onResponse(DHResponse resp);
    }

    /**
     * Names the wanted values, one call each, then request() gathers them.
     */
    public static class RequestBuilder {
        private final Context context;
        private final LinkedHashSet<String> wanted = new LinkedHashSet<String>();

        RequestBuilder(Context context) {
            this.context = context;
        }

        private RequestBuilder want(String name) {
            wanted.add(name);
            return this;
        }

        public RequestBuilder getBluetoothName() {
            return want("bluetoothName");
        }

        public RequestBuilder getSignMD5() {
            return want("signMD5");
        }

        public RequestBuilder getBoard() {
            return want("board");
        }

        public RequestBuilder getDeviceName() {
            return want("deviceName");
        }

        public RequestBuilder getDisplayId() {
            return want("displayId");
        }

        public RequestBuilder getFingerprint() {
            return want("fingerprint");
        }

        public RequestBuilder getRadioVersion() {
            return want("radioVersion");
        }

        public RequestBuilder getCPUType() {
            return want("cpuType");
        }

        public RequestBuilder getFlavor() {
            return want("flavor");
        }

        public RequestBuilder getSupport() {
            return want("support");
        }

        public RequestBuilder getDefaultIM() {
            return want("defaultIM");
        }

        public RequestBuilder getIMList() {
            return want("imList");
        }

        public RequestBuilder isSmlt() {
            return want("smlt");
        }

        public RequestBuilder getCPUFreq() {
            return want("cpuFreq");
        }

        public RequestBuilder getAlbumCount() {
            return want("albumCount");
        }

        public RequestBuilder getTraffic() {
            return want("traffic");
        }

        public RequestBuilder getDeviceMemUsage() {
            return want("memUsage");
        }

        /**
         * Gathers the wanted values on this thread and hands them to responder. A value that
         * cannot be read (missing permission, no such file) is logged and left out.
         */
        public void request(DHResponder responder) {
            DHResponse resp = new DHResponse();
            for (String name : wanted) {
                try {
                    resp.values.put(name, read(name));
                } catch (Throwable t) {
                    MobLog.getInstance().d(t);
                }
            }
            responder.onResponse(resp);
        }

        private Object read(String name) throws Throwable {
            switch (name) {
                case "bluetoothName":
                    return Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
                case "signMD5":
                    return signMD5();
                case "board":
                    return Build.BOARD;
                case "deviceName":
                    return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
                case "displayId":
                    return Build.DISPLAY;
                case "fingerprint":
                    return Build.FINGERPRINT;
                case "radioVersion":
                    return Build.getRadioVersion();
                case "cpuType":
                    return System.getProperty("os.arch");
                case "flavor":
                    // Made the way the build's flavor is: product, then build type.
                    return Build.PRODUCT + "-" + Build.TYPE;
                case "support":
                    return TextUtils.join(",", Build.SUPPORTED_ABIS);
                case "defaultIM":
                    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
                case "imList":
                    return imList();
                case "smlt":
                    return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                            || Build.HARDWARE.contains("ranchu");
                case "cpuFreq":
                    return cpuFreq();
                case "albumCount":
                    return albumCount();
                case "traffic":
                    return traffic();
                default:
                    return memUsage();
            }
        }

        /**
         * MD5 of the app's first signing certificate, as lowercase hex.
         */
        private String signMD5() throws Throwable {
            byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(cert)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        }

        /**
         * Ids of the enabled input methods, from the "id;subtype:id;subtype" setting.
         */
        private ArrayList<String> imList() {
            ArrayList<String> list = new ArrayList<String>();
            String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
            if (!TextUtils.isEmpty(enabled)) {
                for (String im : enabled.split(":")) {
                    list.add(im.split(";")[0]);
                }
            }
            return list;
        }

        /**
         * Current frequency of each core in kHz, keyed "cpu0Freq", "cpu1Freq"...; cores whose
         * cpufreq file is absent are left out.
         */
        private HashMap<String, Long> cpuFreq() throws Throwable {
            HashMap<String, Long> freq = new HashMap<String, Long>();
            int cores = Runtime.getRuntime().availableProcessors();
            for (int i = 0; i < cores; i++) {
                File f = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq");
                if (f.canRead()) {
                    try (BufferedReader reader = new BufferedReader(new FileReader(f))) {
                        freq.put("cpu" + i + "Freq", Long.parseLong(reader.readLine().trim()));
                    }
                }
            }
            return freq;
        }

        /**
         * Number of images in the shared media store; 0 when it answers nothing.
         */
        private int albumCount() {
            Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, null, null, null);
            if (c == null) {
                return 0;
            }
            try {
                return c.getCount();
            } finally {
                c.close();
            }
        }

        /**
         * Bytes received and sent since boot, in total and over mobile networks.
         */
        private HashMap<String, Long> traffic() {
            HashMap<String, Long> t = new HashMap<String, Long>();
            t.put("rxBytes", TrafficStats.getTotalRxBytes());
            t.put("txBytes", TrafficStats.getTotalTxBytes());
            t.put("mobileRxBytes", TrafficStats.getMobileRxBytes());
            t.put("mobileTxBytes", TrafficStats.getMobileTxBytes());
            return t;
        }

        /**
         * Total and available memory of the device, in bytes.
         */
        private HashMap<String, Long> memUsage() {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            HashMap<String, Long> m = new HashMap<String, Long>();
            m.put("totalMem", info.totalMem);
            m.put("availMem", info.availMem);
            return m;
        }
    }

    /**
     * The values gathered by one request. A value that was not asked for, or could not be read,
     * is null (false, 0 or an empty map for the typed ones).
     */
    public static class DHResponse {
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        public String getBluetoothName() {
            return (String) values.get("bluetoothName");
        }

        public String getSignMD5() {
            return (String) values.get("signMD5");
        }

        public String getBoard() {
            return (String) values.get("board");
        }

        public String getDeviceName() {
            return (String) values.get("deviceName");
        }

        public String getDisplayId() {
            return (String) values.get("displayId");
        }

        public String getFingerprint() {
            return (String) values.get("fingerprint");
        }

        public String getRadioVersion() {
            return (String) values.get("radioVersion");
        }

        public String getCPUType() {
            return (String) values.get("cpuType");
        }

        public String getFlavor() {
            return (String) values.get("flavor");
        }

        public String getSupport() {
            return (String) values.get("support");
        }

        public String getDefaultIM() {
            return (String) values.get("defaultIM");
        }

        public ArrayList<String> getIMList() {
            return (ArrayList<String>) values.get("imList");
        }

        public boolean isSmlt() {
            return Boolean.TRUE.equals(values.get("smlt"));
        }

        public HashMap<String, Long> getCPUFreq() {
            return map("cpuFreq");
        }

        public int getAlbumCount() {
            Integer count = (Integer) values.get("albumCount");
            return count == null ? 0 : count;
        }

        public HashMap<String, Long> getTraffic() {
            return map("traffic");
        }

        public HashMap<String, Long> getDeviceMemUsage() {
            return map("memUsage");
        }

        private HashMap<String, Long> map(String name) {
            HashMap<String, Long> m = (HashMap<String, Long>) values.get(name);
            return m == null ? new HashMap<String, Long>() : m;
        }
    }

    /**
     * Values read directly, without a request.
     */
    public static class SyncMtd {

        public static String getTimezone() {
            return TimeZone.getDefault().getID();
        }

        public static String getBrand() {
            return Build.BRAND;
        }

        public static String getModel() {
            return Build.MODEL;
        }
    }
}
