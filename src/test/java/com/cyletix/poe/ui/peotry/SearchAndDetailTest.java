package com.cyletix.poe.ui.peotry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.Driver;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.common.RecordAty;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.MD5Util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search (SearchAty and its five result tabs) and the poem detail screen with what it opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndDetailTest {

    private Driver d;
    /** The detail screen opened by openPoem, destroyed at the end as Android does with a closed screen. */
    private ActivityController<PoemDetailAty> detail;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
    }

    @After
    public void tearDown() {
        // Only set when openPoem ran.
        if (detail != null) {
            // Destroys the detail screen in lifecycle order before the Driver stops.
            detail.pause().stop().destroy();
        }
        d.stop();
    }

    @Test
    public void searchShowsTagsThenEachTabListsTheServersMatchesAndARowOpensThePoem() throws Exception {
        startMain();
        d.tap("tvSearch");
        SearchAty search = (SearchAty) d.current;
        assertEquals(View.VISIBLE, d.view("tagLayout").getVisibility());
        // Before any search the tags show and the result pager is hidden.
        assertEquals(View.INVISIBLE, d.view("pagerLayout").getVisibility());
        assertEquals(Arrays.asList("李白", "王维", "白居易", "杜甫", "孟浩然", "王阳明", "柳永", "杜牧"),
                Driver.texts(d.view("tagflowlayout")));

        // a tag fills the box and searches; the 作者 tab lists 李白's poems
        clickText(d.view("tagflowlayout"), "李白");
        // A tag fills the search box and shows the result pager.
        assertEquals("李白", ((EditText) d.view("edit_search_input")).getText().toString());
        assertEquals(View.VISIBLE, d.view("pagerLayout").getVisibility());
        assertEquals(View.INVISIBLE, d.view("tagLayout").getVisibility());
        showTab(search, 1, "poeAuthorName", "李白");

        // a typed query, searched on each other field's tab
        JSONArray rows = null;
        // Each entry is a tab index, the server field that tab searches, and the query; tab 1, the
        // author field, is covered by the tag above.
        String[][] queries = {{"0", "poeTitle", "春"}, {"2", "poeTag", "月亮"}, {"3", "poeDynasty", "宋"},
                {"4", "poeContent", "明月"}};
        for (String[] q : queries) {
            ((EditText) d.view("edit_search_input")).setText(q[2]);
            d.tap("search_btn");
            rows = showTab(search, Integer.parseInt(q[0]), q[1], q[2]);
        }
        // Results of the last search (明月 in the text); its first row is opened below.
        JSONObject first = rows.getJSONObject(0);

        tabList(search, 4).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainView).performClick();
        Intent opened = d.follow();
        assertEquals(first.getString("poeId"), opened.getStringExtra("poeId"));
        // optString, so a missing title fails the wait instead of throwing.
        d.waitFor(() -> first.optString("poeTitle").equals(text(d.view("tvPoeName"))));

        ((EditText) search.findViewById(R.id.edit_search_input)).setText("");
        // Emptying the box brings the tags back.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tagLayout).getVisibility());
    }

    @Test
    public void detailShowsThePoemInTheSavedLookWithItsNotesAndOpensItsScreens() throws Exception {
        // The saved look, read when the detail screen opens: big font and a picked background.
        app().getSharedPreferences("_poe_prf_tag", Context.MODE_PRIVATE).edit().putString("_prf_font_size", "big")
                .putString("_prf_background_res", String.valueOf(R.mipmap.pick_background_hetangyuese)).commit();
        // Registers and logs in by API only to post one comment, for the count checked below.
        d.call("user/zc", "userPhone", "13900000002", "userPwd", MD5Util.MD5("x"));
        String token = d.call("user/login", "userPhone", "13900000002", "userPwd", MD5Util.MD5("x"))
                .getJSONObject("data").getString("userToken");
        d.call("comment/input", "userToken", token, "id", "1", "content", "好诗");
        JSONObject poem = d.call("poetry/", "poeId", "1").getJSONObject("data");

        PoemDetailAty screen = openPoem("静夜思");
        assertEquals("唐/李白", text(d.view("tvPoeAuth")));
        WebView web = (WebView) d.view("webView");
        assertTrue(webText(web).contains("床前明月光"));
        assertEquals(150, web.getSettings().getTextZoom()); // TextSize.LARGER
        assertEquals(R.mipmap.pick_background_hetangyuese,
                shadowOf(d.view("pick_background").getBackground()).getCreatedFromResId());
        // One comment posted above, so the bar reads 1条评论.
        assertEquals("1条评论", text(d.view("detail_bar_comment_count_text")));

        // Each note button turns active and loads that field of the poem into the web view.
        String[][] notes = {{"zhushiBtn", "poeNote"}, {"yiwenBtn", "poeChange"}, {"shangxiBtn", "poeChangeNoteEnjoy"}};
        for (String[] n : notes) {
            d.view(n[0]).performClick();
            assertTrue(d.view(n[0]).isActivated());
            assertTrue(webText(web).contains(poem.getString(n[1])));
        }

        Intent comments = click(d.view("detail_bar_comment_layout"));
        assertEquals(PoeCommentAty.class.getName(), comments.getComponent().getClassName());
        assertEquals("1", comments.getStringExtra("poeId"));
        Intent author = click(d.view("tvPoeAuth"));
        assertEquals(AuthorDetailAty.class.getName(), author.getComponent().getClassName());
        assertEquals(poem.getString("poeAuthor"), author.getStringExtra("id"));
        Intent share = click(d.view("bar_share_btn"));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.baidu.com"));

        // record: start, the clock runs, finish saves the recording and closes
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        d.tap("recordBtn");
        RecordAty record = (RecordAty) d.current;
        d.tap("poem_record_start_btn");
        assertEquals(View.INVISIBLE, d.view("poem_record_start_btn").getVisibility());
        // 2.1 s of main-looper time shows 00:02; the extra 100 ms lets the two-second tick land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", text(d.view("poem_record_duration_text")));
        d.tap("poem_record_finish_btn");
        // The saved file's name is digits with the .amr ending.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("录音已保存：\\d+\\.amr"));
        // Only the record screen closes; the detail screen under it stays open.
        assertTrue(record.isFinishing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void favouriteAsksForLoginThenAddsAndRemovesOnTheServer() throws Exception {
        openPoem("静夜思");
        assertNull(d.view("pick_background").getBackground()); // no background saved yet
        // Without a login the favourite button starts LoginAty.
        Intent login = click(d.view("bar_favorite_btn"));
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());

        String token = d.login("13900000001");
        d.view("bar_favorite_btn").performClick();
        d.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's list holds poem 1 after the first tap and is empty after the second.
        assertEquals(1, favourites(token).length());
        assertEquals("1", favourites(token).getJSONObject(0).getString("poeId"));
        d.view("bar_favorite_btn").performClick();
        d.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, favourites(token).length());
    }

    @Test
    public void audioPopupPlaysPausesSeeksLoopsAndListsRecitals() throws Exception {
        // a poem the server does not have: its audio button opens no player
        d.start(PoemDetailAty.class, new Intent(app(), PoemDetailAty.class).putExtra("poeId", "999"));
        // The server answers this poem id with 诗词不存在.
        d.waitFor(() -> "诗词不存在".equals(Driver.toast()));
        d.view("bar_audio_btn").performClick();
        // No popup window was created at all.
        assertNull(shadowOf(app()).getLatestPopupWindow());

        String url = d.call("poetry/", "poeId", "1").getJSONObject("data").getString("poeAudio");
        // A 60000 ms clip: the popup's total reads 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        openPoem("静夜思");
        d.view("bar_audio_btn").performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View v = popup.getContentView();
        d.waitFor(() -> "01:00".equals(text(v.findViewById(R.id.tvAudioTotalTime))));
        assertEquals("静夜思", text(v.findViewById(R.id.tvAudioPoemName)));

        View start = v.findViewById(R.id.audioStartBtn);
        start.performClick();
        // Playing shows the pause icon; a second tap pauses and shows play again.
        assertEquals(R.drawable.detail_bar_pause_big_slt, iconOf(start));
        start.performClick();
        assertEquals(R.drawable.detail_bar_play_big_slt, iconOf(start));

        // drag the seek bar to its middle while paused: playing goes on from there, and the time follows
        SeekBar seek = v.findViewById(R.id.audioSeekBar);
        TextView time = v.findViewById(R.id.tvAudioCurrentTime);
        // Waits for layout, since a zero width would drag to x = 0.
        d.waitFor(() -> seek.getWidth() > 0);
        drag(seek, seek.getWidth() / 2f);
        // Half the width is about 30000 of 60000 ms; padding shifts it, hence the 25000 to 35000
        // window.
        d.waitFor(() -> seek.getProgress() > 25000 && seek.getProgress() < 35000);
        int to = seek.getProgress();
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of playback move the bar at least 2000 ms on, and the time label matches it
        // in mm:ss.
        d.waitFor(() -> seek.getProgress() >= to + 2000
                && AudioHelper.calculateTime(seek.getProgress() / 1000).equals(text(time)));

        // looping keeps playing past the end; without it the end brings back the play icon
        v.findViewById(R.id.audioLoopBtn).performClick();
        // From about 32 s, 40 s more passes the 60 s end; with looping on, the pause icon stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(R.drawable.detail_bar_pause_big_slt, iconOf(start));
        v.findViewById(R.id.audioLoopBtn).performClick();
        // With looping off, 61 s reaches the end from any point in the clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(R.drawable.detail_bar_play_big_slt, iconOf(start));

        Intent list = click(v.findViewById(R.id.audioListBtn));
        assertEquals(AudioCommentAty.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("poeId"));
    }

    // ---- helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String webText(WebView web) {
        // The last HTML loaded into the web view.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static int iconOf(View v) {
        // The resource the view's background was created from.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** Clicks the view and answers the activity it asked for, without starting it. */
    private static Intent click(View v) {
        v.performClick();
        // Runs the click's posted work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also takes the intent off the queue, so each call sees the next
        // one.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Clicks the nearest clickable view holding a text. */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        // Walks up from the text to the first view that has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Depth first; the first matching text wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts the app as a later run does: LoadActivity, which opens MainActivity. */
    private void startMain() {
        app().getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE).edit().putString("hasAcceptedPolicy", "1").commit();
        d.start(LoadActivity.class);
        // Waits until LoadActivity has started its next screen.
        d.waitFor(() -> d.follow() != null);
        assertTrue(d.current instanceof MainActivity);
    }

    /** Opens a poem from MainActivity's 精选 list, and waits for its detail. */
    private PoemDetailAty openPoem(String title) {
        startMain();
        View root = d.current.getWindow().getDecorView();
        // Waits until the 精选 list shows the title.
        d.waitFor(() -> find(root, title) != null);
        clickText(root, title);
        // Builds the started intent with a controller kept in detail, so tearDown can destroy it.
        detail = Robolectric.buildActivity(PoemDetailAty.class, shadowOf(app()).getNextStartedActivity()).setup();
        d.current = detail.get();
        d.waitFor(() -> title.equals(text(d.view("tvPoeName"))));
        return detail.get();
    }

    /** Selects a result tab and waits until it lists what the server finds for that field. */
    private JSONArray showTab(SearchAty search, int tab, String field, String query) throws Exception {
        ((ViewGroup) ((ViewGroup) search.findViewById(R.id.indicator)).getChildAt(0)).getChildAt(tab).performClick();
        // The expected rows come from the server's own search on the same field and query.
        JSONArray found = d.call("poetry/search", field, query).getJSONArray("data");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < found.length(); i++) {
            titles.add(found.getJSONObject(i).getString("poeTitle"));
        }
        // An empty result would let the wait pass on an empty tab.
        assertFalse(titles.isEmpty());
        // Titles must match in order; a row without a bound holder reads null and keeps the wait
        // going.
        d.waitFor(() -> titles.equals(rowTitles(tabList(search, tab))));
        return found;
    }

    private static RecyclerView tabList(SearchAty search, int tab) {
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>.
        return search.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab)
                .getView().findViewById(R.id.recyclerView);
    }

    private static List<String> rowTitles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            titles.add(h == null ? null : text(h.itemView.findViewById(R.id.tvName)));
        }
        return titles;
    }

    private JSONArray favourites(String token) throws Exception {
        return d.call("poetry/scList", "userToken", token).getJSONArray("data");
    }

    /** A finger put down on the seek bar's left end, moved to x and lifted. */
    private static void drag(View v, float x) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        // Down at the left padding, the bar's zero end, then move and lift 50 ms apart.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getPaddingLeft(), y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the seek bar's posted work before the caller reads its progress.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
