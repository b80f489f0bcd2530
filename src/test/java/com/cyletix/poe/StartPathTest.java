package com.cyletix.poe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.PrivacyPolicyClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the privacy dialog on a first run, then MainActivity with the server's poems. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private Driver d;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void firstRunAsksThenOpensMainWithPoemsAndLaterRunsGoStraightThere() {
        LoadActivity load = d.start(LoadActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyClass && dialog.isShowing());

        d.tap("okBtn");
        d.waitFor(() -> d.follow() != null || d.current instanceof MainActivity);
        assertTrue(load.isFinishing());
        assertEquals("1", Util_isOpen());
        d.waitFor(() -> Driver.texts(d.current.getWindow().getDecorView()).contains("静夜思"));

        ShadowDialog.reset();
        LoadActivity again = d.start(LoadActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        d.waitFor(() -> d.follow() != null);
        assertTrue(d.current instanceof MainActivity);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusingThePolicyLeavesTheApp() {
        LoadActivity load = d.start(LoadActivity.class);
        d.tap("cancelBtn");
        assertTrue(load.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String Util_isOpen() {
        return com.cyletix.poe.utils.Util.isOpen;
    }
}
