package com.mob.commons.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mob.MobSDK;
import com.mob.commons.ReportSink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * DeviceInfoTask uploads the device info once, and again only when it changes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTaskTest {

    @Before
    public void setUp() {
        MobSDK.init(RuntimeEnvironment.getApplication());
        ReportSink.clear();
    }

    @Test
    public void uploadsOnceThenOnlyOnChange() {
        // Making the task schedules its first run on the main looper.
        DeviceInfoTask task = new DeviceInfoTask();
        // The run the task scheduled for itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ReportSink.getReports().size());
        assertEquals("DEXTMT", ReportSink.getReports().get(0).type);

        // Nothing has changed, so nothing is uploaded.
        task.execute();
        assertEquals(1, ReportSink.getReports().size());

        // A new fingerprint counts as a change.
        ShadowBuild.setFingerprint("test/changed/fingerprint");
        task.execute();
        assertEquals(2, ReportSink.getReports().size());
        // The changed fingerprint is carried under this key.
        assertEquals("test/changed/fingerprint", ReportSink.getReports().get(1).data.get("0112hjfgfmhhYk3fjRg fjfgfmUf"));
    }
}
