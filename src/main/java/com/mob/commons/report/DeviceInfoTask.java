package com.mob.commons.report;

import com.mob.MobSDK;
import com.mob.commons.CommonPrefs;
import com.mob.commons.StringCodec;
import com.mob.tools.MobLog;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.HashonHelper;
import com.mob.tools.utils.ResHelper;

import java.util.HashMap;

/**
 * Reports a map of device details, but resends it only when the map's MD5 differs from the one
 * last stored or 30 days have passed since the last send.
 */
public class DeviceInfoTask extends ScheduledReportTask {

    public DeviceInfoTask() {
        super(StringCodec.decode("003kTfnYf"), null);
    }

    @Override
    protected void execute() {
        requestDeviceInfo();
    }

    private void requestDeviceInfo() {
        DH.requester(MobSDK.getContext()).getBluetoothName().getSignMD5()
                .getBoard().getDeviceName().getDisplayId().getFingerprint()
                .getRadioVersion().getCPUType().getFlavor().getSupport().getDefaultIM()
                .getIMList().isSmlt().request(new DH.DHResponder() {
            // Runs once the requester has gathered the values. Any failure is only logged as a
            // warning and nothing is stored, so the next run tries again.
            @Override
            public void onResponse(DH.DHResponse resp) {
                try {
                    HashMap<String, Object> deviceInfoMap = new HashMap<String, Object>();
                    deviceInfoMap.put("pmmt", resp.getBluetoothName());
                    deviceInfoMap.put(StringCodec.decode("007;hifghhfm]njNjg"), resp.getSignMD5());
                    deviceInfoMap.put(StringCodec.decode("009.hegefhfjGjNfmfhNnk"), resp.getBoard());
                    deviceInfoMap.put(StringCodec.decode("010jklIfgfiXk5fmfh<nk"), resp.getDeviceName());
                    deviceInfoMap.put(StringCodec.decode("009jKfghi=gFgffhfkfgHj"), resp.getDisplayId());
                    deviceInfoMap.put(StringCodec.decode("0112hjfgfmhhYk3fjRg fjfgfmUf"), resp.getFingerprint());
                    deviceInfoMap.put(StringCodec.decode("008=fjfh3jQfgge0lk,fj"), resp.getRadioVersion());
                    deviceInfoMap.put(StringCodec.decode("007jk9fmhifgCf+fk"), ResHelper.getDensity(MobSDK.getContext()));
                    deviceInfoMap.put(StringCodec.decode("010jkXfmhifg-fTfkIjg[fg"), ResHelper.getDensityDpi(MobSDK.getContext()));
                    deviceInfoMap.put(StringCodec.decode("008f;fg-nk9iegefm]k"), DH.SyncMtd.getTimezone());
                    deviceInfoMap.put(StringCodec.decode("0075fi8g[fegkfk[gk"), resp.getCPUType());
                    deviceInfoMap.put(StringCodec.decode("006>hjgffh8l:gefj"), resp.getFlavor());
                    deviceInfoMap.put(StringCodec.decode("008Ehj4kYfhOf=fefjJk?hi"), resp.getSupport());
                    deviceInfoMap.put(StringCodec.decode("018jkRhjfhfegf'f]gifm@g0feGf'ikXkfe.ge[j"), resp.getDefaultIM());
                    deviceInfoMap.put(StringCodec.decode("012VfgfmNg6fe:fQik7kfe$ge_jXhi"), resp.getIMList());
                    deviceInfoMap.put(StringCodec.decode("0058hefjfhfmWj"), DH.SyncMtd.getBrand());
                    deviceInfoMap.put(StringCodec.decode("011WfghigjfgJn>fegffhGfRgefj"), resp.isSmlt());

                    // 检查是否发过信息, 或者当前信息和之前的不一样，或者超过缓存周期
                    // Check if you have posted messages, or the current message is not the same as before, or if the cache is beyond the cycle
                    String newCode = Data.MD5(HashonHelper.fromHashMap(deviceInfoMap));
                    // This is null before the first successful send, which forces that first
                    // upload.
                    String oldCode = CommonPrefs.getInstance().getString(CommonPrefs.KEY_DEVICE_INFO_MD5, null);
                    // A default of 0 makes the 30-day check true, so a missing timestamp never
                    // blocks a send.
                    long lastTime = CommonPrefs.getInstance().getLong(CommonPrefs.KEY_DEVICE_INFO_TIME, 0L);
                    // 30 days in milliseconds
                    boolean isLateOnVersionTimes = System.currentTimeMillis() - 2592000000L >= lastTime;
                    // The three conditions are ORed, so an unchanged map is still resent once it
                    // is older than 2592000000 ms (30 × 24 × 3600 × 1000).
                    if (oldCode == null || !oldCode.equals(newCode) || isLateOnVersionTimes) {
                        upload("DEXTMT", deviceInfoMap);
                        // The hash and time are written only after upload returns without
                        // throwing. If it throws, the old values stay and the next run sends
                        // again.
                        CommonPrefs.getInstance().putString(CommonPrefs.KEY_DEVICE_INFO_MD5, newCode);
                        CommonPrefs.getInstance().putLong(CommonPrefs.KEY_DEVICE_INFO_TIME, System.currentTimeMillis());
                    }
                } catch (Throwable t) {
                    MobLog.getInstance().w(t);
                }
            }
        });
    }

}
