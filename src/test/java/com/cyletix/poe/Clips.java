package com.cyletix.poe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/**
 * The play buttons of a list whose adapter plays one clip at a time on its player `mp`, tapped as
 * a person would: a clip that ended plays again, a player left behind is released, a row stopped
 * while it prepares stays silent, and leaving the screen releases the player.
 */
public final class Clips {

    private Clips() {
    }

    /**
     * Rows a and b of the list hold the clips at urlA and urlB (two addresses); leave closes the
     * screen.
     */
    public static void check(Driver d, RecyclerView list, int a, int b, String urlA, String urlB, Runnable leave)
            throws Exception {
        // MediaInfo takes (duration, preparation delay) in ms. Clip A is 300 ms with no delay, so
        // it completes within one wait. Clip B lasts ten minutes and prepares in 200 ms, so it is
        // still playing, or still preparing, when it is tapped again.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(urlA), new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(urlB), new ShadowMediaPlayer.MediaInfo(600000, 200));
        MediaPlayer first = tap(d, list, a);
        d.waitFor(() -> shadowOf(first).getState() == State.PLAYBACK_COMPLETED);
        MediaPlayer again = tap(d, list, a);
        d.waitFor(again::isPlaying);
        // Replaying a finished clip must release the old player (END) and play on a new one, not
        // restart the first.
        assertEquals(State.END, shadowOf(first).getState());

        MediaPlayer other = tap(d, list, b);
        assertEquals(State.END, shadowOf(again).getState());
        // This second tap lands inside B's 200 ms preparation. settle(400) outlasts that delay, so
        // the player would be playing by now if the stop were lost.
        tap(d, list, b);
        d.settle(400);
        assertFalse(other.isPlaying());

        MediaPlayer last = tap(d, list, b);
        d.waitFor(last::isPlaying);
        leave.run();
        assertEquals(State.END, shadowOf(last).getState());
    }

    /** Taps row i's play button and answers the adapter's player after the tap. */
    private static MediaPlayer tap(Driver d, RecyclerView list, int i) throws Exception {
        list.scrollToPosition(i);
        // scrollToPosition binds the row only on a later layout pass, so wait until its holder
        // exists before tapping.
        d.waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.record_play_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's private field is read by name, so renaming mp breaks this with
        // NoSuchFieldException. getDeclaredField looks only in the adapter's own class, not its
        // superclasses.
        Field f = list.getAdapter().getClass().getDeclaredField("mp");
        f.setAccessible(true);
        return (MediaPlayer) f.get(list.getAdapter());
    }
}
