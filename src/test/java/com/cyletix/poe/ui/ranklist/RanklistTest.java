package com.cyletix.poe.ui.ranklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyletix.poe.Driver;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.peotry.PoeCommentDetailAty;
import com.cyletix.poe.ui.peotry.PoemDetailAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The 排行 tab: three lists of six with show more, play, follow, and rows opening the poem or the comment. */
@RunWith(RobolectricTestRunner.class)
public class RanklistTest {

    private Driver d;
    private String audioUrl;
    private MainActivity main;

    /** Another user writes seven recorded comments on 静夜思; then the viewer logs in. */
    @Before
    public void setUp() throws Exception {
        d = new Driver();
        String author = d.login("13900000001");
        for (int i = 1; i <= 7; i++) {
            d.call("comment/input", "userToken", author, "id", "1", "content", "吟诵" + i,
                    "audio", "poe/audio/seed/jingyesi.wav");
        }
        // The recording is fetched from the test server over HTTP, and this must be the exact data
        // source the player is later given.
        audioUrl = "http://127.0.0.1:" + d.server.getPort() + "/poe/poe/audio/seed/jingyesi.wav";
        // ShadowMediaPlayer can only prepare a data source that has media info registered. Here
        // that is 3000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The viewer is a different user from the comments' author, so the follow button has
        // someone to follow.
        d.login("13900000002");
        d.start(LoadActivity.class);
        d.tap("okBtn");
        // The load screen either starts MainActivity by intent, which the follow() call picks up,
        // or is already showing it.
        d.waitFor(() -> d.follow() != null || d.current instanceof MainActivity);
        main = (MainActivity) d.current;
        d.tap("rl_ranklist");
        // The wait covers both the adapter count and the layout, because rows are children only
        // after layout and row() depends on that.
        d.waitFor(() -> list(3).getAdapter().getCount() == 6 && list(3).getChildCount() > 0);
    }

    @After
    public void tearDown() {
        d.stop();
    }

    private ListView list(int n) {
        return (ListView) d.view("listView" + n);
    }

    /** Row i of list n, once laid out. */
    private View row(int n, int i) {
        d.waitFor(() -> list(n).getChildCount() > i);
        return list(n).getChildAt(i);
    }

    private void tapRow(int n, int i) {
        // The position and the id are both i. Idling the looper runs the posted click work so the
        // started intent can be followed.
        list(n).performItemClick(row(n, i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so rows wrap as they do there
    public void eachListShowsSixThenAllOnShowMore() {
        int[] all = {11, 7, 7};
        for (int n = 1; n <= 3; n++) {
            assertEquals(6, list(n).getAdapter().getCount());
            d.tap("btnShowMore" + n);
            assertEquals(all[n - 1], list(n).getAdapter().getCount());
            assertEquals(View.GONE, d.view("btnShowMore" + n).getVisibility());
            // the list is as tall as its rows, with no blank space under them
            assertEquals(list(n).getHeight(), row(n, all[n - 1] - 1).getBottom());
        }
        // a row recycled from a medal rank to a numbered one and back shows only its own rank
        for (int n = 1; n <= 3; n++) {
            ListAdapter adapter = list(n).getAdapter();
            // Position 0 builds a medal row, which is then passed back as convertView for position
            // 3.
            View recycled = adapter.getView(3, adapter.getView(0, null, list(n)), list(n));
            TextView tag = recycled.findViewById(R.id.ivTag);
            assertEquals("4", tag.getText().toString());
            assertNull(tag.getBackground());
            adapter.getView(0, recycled, list(n));
            // Rank text cleared when the row goes back to a medal rank.
            assertEquals("", tag.getText().toString());
        }
        assertTrue(Driver.texts(row(1, 0)).contains("静夜思"));
        // 春晓's poeAudio is "无": no play button
        assertEquals(View.INVISIBLE, row(1, 1).findViewById(R.id.btnAudioPlay).getVisibility());
        assertTrue(Driver.texts(row(2, 0)).contains("吟诵7"));
    }

    @Test
    public void playButtonPlaysTheRecordingAndATapAgainStopsIt() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        View play = row(2, 0).findViewById(R.id.record_play_btn);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        // Start comes only after an asynchronous prepare, so the test waits for the first created
        // player to reach STARTED.
        d.waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(audioUrl), players.get(0).getDataSource());
        play.performClick();
        // END is the state after release, so the second tap releases the player rather than
        // pausing it.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void followTellsTheServerToFollowTheWriter() {
        for (int n = 2; n <= 3; n++) {
            // The toast is cleared so each wait sees only the toast from this list's tap.
            ShadowToast.reset();
            row(n, 0).findViewById(R.id.btnFollow).performClick();
            d.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("关注成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText());
        }
    }

    @Test
    public void aRowOpensThePoemOrTheComment() {
        tapRow(1, 0);
        Intent poem = d.follow();
        assertEquals(PoemDetailAty.class.getName(), poem.getComponent().getClassName());
        assertEquals("1", poem.getStringExtra("poeId"));
        d.waitFor(() -> Driver.texts(d.current.getWindow().getDecorView()).contains("静夜思"));

        for (int n = 2; n <= 3; n++) {
            // follow() moved current to the detail screen, so row() has to look in the main
            // activity again.
            d.current = main;
            String content = ((TextView) row(n, 0).findViewById(R.id.tvComContent)).getText().toString();
            tapRow(n, 0);
            Intent comment = d.follow();
            assertEquals(PoeCommentDetailAty.class.getName(), comment.getComponent().getClassName());
            // The source tag differs per list: 3 for list 2, 4 for list 3.
            assertEquals(n == 2 ? "3" : "4", comment.getStringExtra("com_from"));
            d.waitFor(() -> Driver.texts(d.current.getWindow().getDecorView()).contains(content));
        }
    }
}
