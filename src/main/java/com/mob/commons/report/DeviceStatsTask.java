package com.mob.commons.report;

import com.mob.MobSDK;
import com.mob.commons.CacheFiles;
import com.mob.commons.CommonPrefs;
import com.mob.commons.StringCodec;
import com.mob.tools.MobLog;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.HashonHelper;
import com.mob.tools.utils.ResHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Appends one stats sample per run to a cache file encrypted with the device model as seed. The
 * accumulated list is uploaded at most once per configured interval.
 */
public class DeviceStatsTask extends ScheduledReportTask {

	public DeviceStatsTask() {
		// The last argument, 3600, matches the default interval in seconds that is read back in
		// execute.
		super(StringCodec.decode("002jl"), 0L, StringCodec.decode("004jlSfiQe"), 3600L);
	}

	@Override
	protected void execute() {
		DH.requester(MobSDK.getContext()).getCPUFreq().getAlbumCount().getTraffic()
				.getDeviceMemUsage().request(new DH.DHResponder() {
					@Override
					public void onResponse(DH.DHResponse resp) {
						try {
							HashMap<String, Object> oldStats = loadFromCache(DH.SyncMtd.getModel(), CacheFiles.DEVICE_STATS,
									HashMap.class);
							// A missing, empty or undecodable cache gives null, so sampling starts
							// from an empty map.
							if (oldStats == null) oldStats = new HashMap<String, Object>();

							HashMap<String, Object> deviceStats = new HashMap<String, Object>();
							deviceStats.putAll(resp.getCPUFreq());
							deviceStats.put(StringCodec.decode("010ge1geFf=geiigefefm+f"), resp.getAlbumCount());
							deviceStats.putAll(resp.getTraffic());
							deviceStats.putAll(resp.getDeviceMemUsage());
							deviceStats.put(StringCodec.decode("010Sfifj'kYfh'fkDgkfg7nk"), System.currentTimeMillis());

							ArrayList<Object> appStatsList = (ArrayList<Object>) oldStats.get(StringCodec.decode("004>gffghiKf"));
							if (appStatsList == null) {
								appStatsList = new ArrayList<Object>();
							}

							// The sample is saved before the upload decision, so it is kept even
							// when this run does not upload.
							appStatsList.add(deviceStats);
							oldStats.put(StringCodec.decode("004Jgffghi%f"), appStatsList);
							// 本地缓存时间戳到数字中
							saveToCache(DH.SyncMtd.getModel(), CacheFiles.DEVICE_STATS, oldStats);

							long postTime = CommonPrefs.getInstance().getLong(CommonPrefs.KEY_DEVICE_STATS_TIME, 0L);
							// The config value is in seconds. The default of 3600 becomes
							// 3,600,000 ms, one hour between uploads.
							long cacheTime = getConfigValue(StringCodec.decode("004jl%fe^e"), Long.valueOf(3600L)).longValue() * 1000L;
							// 当从来没上传过，或者缓存时间已经达到上传时间，则上传数据，并清除缓存
							// When never uploaded, or the cache time has reached the upload time, then upload the data, and clear the cache
							if (postTime == 0 || System.currentTimeMillis() - cacheTime >= postTime) {
								// The upload gets its own copy of the top-level map rather than
								// oldStats itself.
								HashMap<String, Object> report = new HashMap<String, Object>();
								report.putAll(oldStats);
								upload("DEXTVARMT", report);
								// 清除本地缓存
								// Clear local Cache
								saveToCache(DH.SyncMtd.getModel(), CacheFiles.DEVICE_STATS, null);
								CommonPrefs.getInstance().putLong(CommonPrefs.KEY_DEVICE_STATS_TIME, System.currentTimeMillis());
							}
						} catch (Throwable t) {
							MobLog.getInstance().d(t);
						}
					}
				});

	}

	/**
	 * Passing null data deletes the file and returns true. Any encoding or write failure returns
	 * false.
	 */
	private boolean saveToCache(String seed, String cacheName, Object data) {
		File file = ResHelper.getDataCacheFile(MobSDK.getContext(), cacheName, true);
		try {
			if (data == null) {
				file.delete();
				return true;
			}
			byte[] bytes = Data.AES128Encode(seed, HashonHelper.fromObject(data));
			return ResHelper.saveObjectToFile(file.getAbsolutePath(), bytes);
		} catch (Throwable e) {
			MobLog.getInstance().d(e);
		}
		return false;
	}

	/**
	 * Returns null when the file is missing or empty, or when reading or decryption fails.
	 */
	private <T> T loadFromCache(String seed, String cacheName, Class<T> typeClass) {
		File file = ResHelper.getDataCacheFile(MobSDK.getContext(), cacheName, true);
		if (file.exists()) {
			try {
				byte[] bytes = (byte[]) ResHelper.readObjectFromFile(file.getAbsolutePath());
				if (bytes != null && bytes.length > 0) {
					return HashonHelper.fromJson(Data.AES128Decode(seed, bytes), typeClass);
				}
			} catch (Throwable e) {
				MobLog.getInstance().d(e);
			}
		}
		return null;
	}
}
