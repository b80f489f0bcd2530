package com.mob.tools.dataprovider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;

/**
 * 设备与应用信息的取值接口。{@link ProxyDataProvider} 实现它，把每个方法转成一条命令
 */
public interface DataProvider {
    /**
     * Only registerReceiver and registerReceiverWithFilter declare a checked exception. Every
     * other method here declares none.
     */
    boolean isEnabled();

    boolean isAllowed();

    boolean isReady();

    boolean isActive();

    boolean isSupported();

    boolean isInstalled();

    boolean isRunning();

    boolean isConnected();

    boolean isVisible();

    boolean isLocked();

    boolean isSet(String key);

    boolean isEmpty();

    String getDeviceId();

    String getDeviceModel();

    String getDeviceName();

    String getStringForFlag(boolean k);

    String getStringO();

    String getStringP();

    String getStringForMode(boolean desireDefaultMode);

    String[] getPackageNames();

    String getStringR();

    String getStringS();

    String getStringT();

    String getStringForState(boolean k);

    String getStringU();

    String getStringForType(boolean isFtp);

    String getStringV();

    String getStringW();

    String getStringX();

    String getStringY();

    String getStringZ();

    String getStringUpperA();

    String getStringUpperB();

    String[] getPermissions();

    String getStringUpperD();

    int getSdkVersion();

    int getScreenWidth();

    int getScreenHeight();

    int getIntUpperH();

    int getIntUpperI();

    int getIntUpperJ();

    int getIntUpperK();

    int getIntUpperL();

    ArrayList<HashMap<String, Object>> getRunningTasks();

    HashMap<String, Object> getAppInfo();

    ArrayList<HashMap<String, Object>> getInstalledApps();

    boolean isUpperP();

    int getIntUpperQ();

    String getStringUpperR();

    String getStringUpperS();

    String getStringUpperT();

    HashMap<String, Object> getMapUpperU();

    ArrayList<ArrayList<String>> getListUpperV();

    void setCallback(Handler.Callback onMessageReceived);

    int getIntUpperW();

    int getIntUpperX();

    String getStringUpperY();

    HashMap<String, HashMap<String, Long>> getMapUpperZ();

    HashMap<String, Long> getMapAa();

    int getIntAb();

    String getStringAc();

    String getStringAd();

    String getStringAe();

    String getStringForOption(boolean isDefaultOutgoingDevice);

    String getStringAf();

    String getStringAg();

    boolean isAh();

    int getIntAi();

    ArrayList<HashMap<String, String>> getListAj();

    String getStringAk();

    HashMap<String, Object> getMapAl();

    HashMap<String, String> getCPUFreq();

    String getCPUType();

    String getFlavor();

    HashMap<String, Object> getTraffic();

    String getStringAq();

    String getStringAr();

    String getStringAs();

    HashMap<String, Object> getDeviceMemUsage();

    String getStringAu();

    ArrayList<HashMap<String, String>> getListForFlag(boolean isTypeAdd);

    ArrayList<HashMap<String, String>> getListAv();

    ArrayList<HashMap<String, String>> getListAw();

    Location getLocation(int where, int locationFixedTime, boolean autoRefreshLocation);

    String getStringByKey(String k);

    String getStringAx();

    String getStringAy();

    String getStringForToggle(boolean v);

    String getStringByName(String k);

    List<String> getStringList(String k);

    String getStringAz();

    HashMap<String, Object> getMapAA();

    ArrayList<HashMap<String, Object>> getListAB();

    boolean hasKey(String path);

    String getStringAC();

    String getStringAD();

    String getStringForKey(String k);

    String getStringAE();

    String getStringAF();

    String getStringForName(String k);

    int getIntAG();

    String getStringAH();

    boolean isAI();

    String getStringAJ();

    boolean isAK();

    /**
     * Through CheckKeyCall, a null or non-Boolean command result ends as false.
     */
    boolean checkKey(String k);

    Object getRawObject();

    Context getContext();

    /**
     * Same parameter shape as PackageManager.queryIntentActivities: an Intent and an int of flags.
     */
    List<ResolveInfo> queryIntentActivities(Intent intent, int flag);

    ResolveInfo resolveIntent(Intent intent, int flag);

    PackageInfo getPackageInfo(boolean browsable, int flag, String action, int bType);

    /**
     * Through AttachViewCall, rootView is the only argument and the command's result is dropped.
     */
    void attachView(View rootView);

    /**
     * Takes the same kind of root view as attachView.
     */
    void detachView(View rootView);

    String getStringAN();

    String getStringAO();

    String getStringPair(String ki, String kj);

    long getLongValue();

    String getStringAQ();

    String getStringAR();

    String getStringAS();

    String getStringAT();

    String getStringAU();

    String getStringAV();

    String getStringAW();

    String getStringAX();

    String getStringAY();

    String getStringAZ();

    String getStringBa();

    String getStringBb();

    HashMap<String, Object> getSettings();

    /**
     * Declared to throw Throwable, so callers must catch Throwable, not just Exception.
     */
    void registerReceiver(BroadcastReceiver receiver) throws Throwable;

    /**
     * Same as registerReceiver, with the caller's IntentFilter. It also declares Throwable.
     */
    void registerReceiverWithFilter(BroadcastReceiver receiver, IntentFilter intentFilter) throws Throwable;

    /**
     * Through AwaitResultCall, queue is the only argument and the command's result is dropped.
     */
    void awaitResult(BlockingQueue<Boolean> queue);

    ApplicationInfo getApplicationInfo();

    ArrayList<HashMap<String, Object>> getProcessList();

    /**
     * Unlike PackageManager.getApplicationInfo, this declares no checked exception for an unknown
     * package.
     */
    ApplicationInfo getApplicationInfoByPackage(String packageName, int flag);
}
