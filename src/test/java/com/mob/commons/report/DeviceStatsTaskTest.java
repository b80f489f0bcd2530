package com.mob.commons.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mob.MobSDK;
import com.mob.commons.CacheFiles;
import com.mob.commons.CommonPrefs;
import com.mob.commons.ReportSink;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.Data;
import com.mob.tools.utils.HashonHelper;
import com.mob.tools.utils.ResHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/**
 * DeviceStatsTask keeps its samples in the cache file until the upload interval has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatsTaskTest {

    @Before
    public void setUp() {
        MobSDK.init(RuntimeEnvironment.getApplication());
        ReportSink.clear();
    }

    private File cacheFile() {
        return ResHelper.getDataCacheFile(MobSDK.getContext(), CacheFiles.DEVICE_STATS, false);
    }

    @Test
    public void keepsSamplesThenUploadsAndClears() throws Throwable {
        // Uploaded just now: the next upload is an hour away.
        CommonPrefs.getInstance().putLong(CommonPrefs.KEY_DEVICE_STATS_TIME, System.currentTimeMillis());
        // Making the task schedules its first run; idle() below runs it.
        new DeviceStatsTask();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        // The upload is not due yet, so the sample only goes to the cache file.
        assertTrue(ReportSink.getReports().isEmpty());
        byte[] bytes = (byte[]) ResHelper.readObjectFromFile(cacheFile().getAbsolutePath());
        // The cache is AES128-encoded with the device model as key, so reading it back needs the
        // same model string.
        HashMap<?, ?> cached = HashonHelper.fromJson(Data.AES128Decode(DH.SyncMtd.getModel(), bytes), HashMap.class);
        // One entry: the list of samples.
        assertEquals(1, cached.size());
        List<?> samples = (List<?>) cached.values().iterator().next();
        assertEquals(1, samples.size());
        assertTrue(((HashMap<?, ?>) samples.get(0)).containsKey("totalMem"));

        // The task's next run, an hour on. The task reads the wall clock, which the looper's
        // clock does not move, so the last upload is set an hour back as well.
        CommonPrefs.getInstance().putLong(CommonPrefs.KEY_DEVICE_STATS_TIME,
                System.currentTimeMillis() - Duration.ofHours(1).toMillis());
        // Moves the looper clock on an hour so that the task's scheduled run fires.
        main.idleFor(Duration.ofHours(1));
        assertEquals(1, ReportSink.getReports().size());
        ReportSink.Report report = ReportSink.getReports().get(0);
        assertEquals("DEXTVARMT", report.type);
        // The upload uses the same key as the cache.
        assertEquals(cached.keySet(), report.data.keySet());
        List<?> sent = (List<?>) report.data.values().iterator().next();
        assertFalse(sent.isEmpty());
        // The cached sample may be joined by one taken on this run; the last one must be a full
        // sample.
        assertTrue(((HashMap<?, ?>) sent.get(sent.size() - 1)).containsKey("totalMem"));
        // The cache file is deleted once its samples are sent.
        assertFalse(cacheFile().exists());
    }
}
