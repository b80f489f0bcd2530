package com.cyletix.poe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.PrivacyPolicyClass;
import com.cyletix.poe.ui.creation.CreationFragment;
import com.cyletix.poe.ui.peotry.PeotryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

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
        // Waits until MainActivity has been started and made current, however many looper turns
        // that takes.
        d.waitFor(() -> d.follow() != null || d.current instanceof MainActivity);
        assertTrue(load.isFinishing());
        // Accepting the policy stores "1" in Util.isOpen. The second start below expects no
        // dialog.
        assertEquals("1", Util_isOpen());
        d.waitFor(() -> Driver.texts(d.current.getWindow().getDecorView()).contains("静夜思"));

        // Forgets the first run's dialog so that the null check below sees only dialogs from the
        // second start.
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

    @Test
    public void mainRecreatedTakesBackItsTabsFragments() {
        d.start(LoadActivity.class);
        d.tap("okBtn");
        d.waitFor(() -> d.follow() != null || d.current instanceof MainActivity);
        // MainActivity again, under a controller that recreates it as a rotation does
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.rl_creation).performClick();
        // Lets the tab switch commit before recreating, so the saved state holds the creation tab.
        shadowOf(Looper.getMainLooper()).idle();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(CreationFragment.class), shown(c.get()));
        c.get().findViewById(R.id.rl_peotry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(PeotryFragment.class), shown(c.get()));
        // After recreation, the tab click must reuse the restored PeotryFragment rather than add a
        // second one.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PeotryFragment).count());
        c.pause().stop().destroy();
    }

    /** The classes of the activity's tab fragments (those with a view) that are not hidden. */
    private static List<Class<?>> shown(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null && !f.isHidden())
                .map(Fragment::getClass).collect(Collectors.toList());
    }

    private static String Util_isOpen() {
        return com.cyletix.poe.utils.Util.isOpen;
    }
}
