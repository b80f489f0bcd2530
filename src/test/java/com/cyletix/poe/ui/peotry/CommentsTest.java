package com.cyletix.poe.ui.peotry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyletix.poe.Clips;
import com.cyletix.poe.Driver;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.peotry.classicpoems.ContactsModel;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

/** Comments on a poem (list, post with media, like, replies), audio comments, and the author screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommentsTest.Mic.class)
public class CommentsTest {

    /**
     * Bytes of the picture the gallery returns; the server must serve exactly these back at the
     * comment's comPic URL.
     */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
    /**
     * Every finished recording holds these bytes (written by Mic.stop), so a posted comAudio URL
     * must serve them back unchanged.
     */
    static final byte[] AMR = "#!AMR\n recorded".getBytes();

    /** The microphone: the recording lands in the recorder's output file, as on a device. */
    @Implements(MediaRecorder.class)
    public static class Mic extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            // The shadow's own stop runs first so the recorder's state follows a real stop; only
            // then is the file written at the output path the app gave.
            super.stop();
            try {
                Files.write(Paths.get(getOutputPath()), AMR);
            } catch (Exception e) {
                // A failed write fails the test here, instead of letting a comment go out with no
                // recording behind it.
                throw new IllegalStateException(e);
            }
        }
    }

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
    public void postsACommentWithPictureAndRecordingThenOneWithout() throws Exception {
        d.login("13900000001");
        pickPicture(openComments("1"));
        d.tap("ivRecorder");
        d.tap("poem_record_start_btn");
        d.tap("poem_record_finish_btn");
        publish("床前明月光");
        // Both are needed: the adapter count can change before the new row has a bound view
        // holder.
        d.waitFor(() -> count() == 1 && row(0) != null);
        assertEquals("床前明月光", text(row(0), R.id.tvComContent));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ivComPic).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.record_play_btn).getVisibility());
        // The server's list is newest first, like the screen, so entry 0 is the comment just
        // posted.
        JSONArray rows = d.call("comment/comList", "id", "1").getJSONArray("data");
        // The stored picture and recording must come back byte for byte, so the upload sent the
        // picked file and the recorded file.
        assertArrayEquals(PNG, get(rows.getJSONObject(0).getString("comPic")));
        assertArrayEquals(AMR, get(rows.getJSONObject(0).getString("comAudio")));

        // No new picture or recording is chosen, so the one sent with the first comment must not
        // carry over to this one.
        publish("疑是地上霜");
        d.waitFor(() -> count() == 2 && row(0) != null && "疑是地上霜".equals(text(row(0), R.id.tvComContent)));
        assertEquals(View.GONE, row(0).findViewById(R.id.ivComPic).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.record_play_btn).getVisibility());
        // A comment without a recording keeps comAudio as an empty string.
        assertEquals("", d.call("comment/comList", "id", "1").getJSONArray("data").getJSONObject(0).getString("comAudio"));
    }

    @Test
    public void likeAndUnlikeShowInTheCountAndOutliveAReload() throws Exception {
        comment(d.login("13900000002"), "1", "0", "好诗");
        d.login("13900000001");
        openComments("1");
        d.waitFor(() -> count() == 1 && row(0) != null);
        assertEquals("0", text(row(0), R.id.tvLikeCount));
        row(0).findViewById(R.id.tvLikeCount).performClick();
        d.waitFor(() -> "1".equals(text(row(0), R.id.tvLikeCount)));
        // Reopening reads the count from the server again, so the like must have been stored, not
        // only drawn.
        openComments("1");
        d.waitFor(() -> count() == 1 && row(0) != null);
        assertEquals("1", text(row(0), R.id.tvLikeCount));
        row(0).findViewById(R.id.tvLikeCount).performClick();
        d.waitFor(() -> "0".equals(text(row(0), R.id.tvLikeCount)));
        openComments("1");
        d.waitFor(() -> count() == 1 && row(0) != null);
        assertEquals("0", text(row(0), R.id.tvLikeCount));
    }

    @Test
    public void likingAndPublishingAskForALoginAndEmptyTextIsRefused() throws Exception {
        comment(d.login("13900000002"), "1", "0", "好诗");
        // Clearing the token logs the app out without going through any screen.
        Util.userToken = null;
        Activity a = openComments("1");
        d.waitFor(() -> count() == 1 && row(0) != null);
        row(0).findViewById(R.id.tvLikeCount).performClick();
        // The like asks for a login, so the next started screen is LoginAty.
        d.follow();
        assertTrue(d.current instanceof LoginAty);
        // Back on the comments screen without logging in, so the next publish runs there.
        d.current = a;
        publish("好");
        assertTrue(d.current instanceof LoginAty);
        d.current = a;
        d.login("13900000001");
        // Text of blanks only counts as empty: nothing is posted and a toast asks for content.
        publish(" ");
        assertEquals("请输入评论内容", text(ShadowToast.getLatestToast().getView(), R.id.textView1));
        // Neither the refused like nor the refused publish changed the count on screen or on the
        // server.
        assertEquals("0", text(row(0), R.id.tvLikeCount));
        assertEquals(0, d.call("comment/comList", "id", "1").getJSONArray("data").getJSONObject(0).getInt("comZan"));
    }

    @Test
    public void aCommentOpensWithItsRepliesAndTakesAReply() throws Exception {
        String other = d.login("13900000002");
        comment(other, "1", "0", "好诗");
        // 102 is the id of the comment 好诗 (the detail screen opens it with this reply), so 同感 is a
        // reply, not a top-level comment.
        comment(other, "1", "102", "同感");
        d.login("13900000001");
        openComments("1");
        d.waitFor(() -> count() == 1 && row(0) != null);
        // The top-level list has one row; its count shows the replies under it.
        assertEquals("1", text(row(0), R.id.tvCommentCount));
        row(0).findViewById(R.id.mainView).performClick();
        d.follow();
        assertTrue(d.current instanceof PoeCommentDetailAty);
        // The detail list puts the comment itself at row 0 and its replies after it.
        d.waitFor(() -> count() == 2 && row(1) != null);
        assertEquals("好诗", text(row(0), R.id.tvComContent));
        assertEquals("同感", text(row(1), R.id.tvComContent));

        publish("我也喜欢");
        // A new reply goes in at row 1, right under the comment and ahead of the older reply; 3
        // rows are the comment plus two replies.
        d.waitFor(() -> count() == 3 && row(1) != null && "我也喜欢".equals(text(row(1), R.id.tvComContent)));
        assertEquals(2, d.call("comment/comChildList", "parentid", "102").getJSONArray("data").length());

        // The replies go from the server (a fresh one holding the comment alone): a refresh redraws without them.
        Driver fresh = new Driver();
        try {
            fresh.call("comment/input", "userToken", fresh.login("13900000002"), "id", "1", "content", "好诗");
            ((RefreshLayout) d.view("refreshLayout")).autoRefresh();
            // One child view means the refresh showed the comment alone, so the replies were
            // reloaded from the server rather than kept.
            d.waitFor(() -> recycler().getChildCount() == 1);
        } finally {
            // Stops the second server even when the wait times out, so it does not outlive the
            // test.
            fresh.stop();
        }
    }

    @Test
    public void aPublishThatFailsEndsItsWaitOnBothCommentScreens() throws Exception {
        comment(d.login("13900000002"), "1", "0", "好诗");
        d.login("13900000001");
        Activity comments = openComments("1");
        d.waitFor(() -> count() == 1 && row(0) != null);
        row(0).findViewById(R.id.mainView).performClick();
        d.follow();
        d.waitFor(() -> count() == 1 && row(0) != null);
        // From here every request fails.
        d.server.stop();
        // a reply with a picture whose upload fails, then a comment whose post fails
        pickPicture(d.current);
        // A reply with a picture fails at the upload, before its text is posted.
        publish("同感");
        // The wait dialog must close on failure, not only on success.
        d.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("上传失败", Driver.toast());
        // Back to the comments screen, kept from before the detail opened.
        d.current = comments;
        publish("好");
        d.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No picture this time, so the failure comes from the post itself.
        assertEquals("网络连接失败", Driver.toast());
    }

    @Test
    public void audioCommentsPlayAndStopWithASecondTap() throws Exception {
        String t = d.login("13900000002");
        // audio is sent as a server path; the lists return it as a full URL in comAudio, which is
        // what the player gets.
        d.call("comment/input", "userToken", t, "id", "1", "content", "甲", "audio", "poe/audio/a.amr");
        d.call("comment/input", "userToken", t, "id", "1", "content", "乙", "audio", "poe/audio/b.amr");
        JSONArray rows = d.call("comment/audioPH", "id", "1").getJSONArray("data");
        String url0 = rows.getJSONObject(0).getString("comAudio"), url1 = rows.getJSONObject(1).getString("comAudio");
        for (String url : new String[]{url0, url1, d.call("poetry/", "poeId", "1").getJSONObject("data").getString("poeAudio")}) {
            // The shadow player needs media info for each data source before it is prepared;
            // 600000 ms of clip keeps every clip playing through all the taps, with no preparation
            // delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        }
        d.start(PoemDetailAty.class, poem("1"));
        d.waitFor(() -> "静夜思".equals(text(d.current.getWindow().getDecorView(), R.id.tvPoeName)));
        d.tap("bar_audio_btn");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.audioListBtn).performClick();
        d.follow();
        assertTrue(d.current instanceof AudioCommentAty);
        d.waitFor(() -> count() == 2 && row(1) != null);
        // Newest first: 乙, posted second, is row 0, and its URL is url0.
        assertEquals("乙", text(row(0), R.id.tvComContent));

        // A tap plays the row's clip, a second tap on the same row stops it, a third starts it
        // again; a tap on another row moves the one player to that clip.
        playTap(0, url0, true);
        playTap(0, url0, false);
        playTap(0, url0, true);
        playTap(1, url1, true);
        playTap(1, url1, false);
        Clips.check(d, recycler(), 0, 1, url0, url1, d::stop);
    }

    @Test
    public void commentsAndRepliesPlayOneClipAtATimeAndReleaseIt() throws Exception {
        String t = d.login("13900000002");
        d.call("comment/input", "userToken", t, "id", "1", "content", "甲", "audio", "poe/audio/a.amr");
        d.call("comment/input", "userToken", t, "id", "1", "content", "乙", "audio", "poe/audio/b.amr");
        d.call("comment/input", "userToken", t, "id", "1", "parentid", "102", "content", "丙", "audio", "poe/audio/c.amr");
        JSONArray rows = d.call("comment/comList", "id", "1").getJSONArray("data");
        String reply = d.call("comment/comChildList", "parentid", "102").getJSONArray("data").getJSONObject(0).getString("comAudio");
        Activity comments = openComments("1");
        d.waitFor(() -> count() == 2 && row(1) != null);
        // Row 1 is 甲, the first comment posted, which the reply 丙 belongs to.
        row(1).findViewById(R.id.mainView).performClick();
        d.follow();
        assertTrue(d.current instanceof PoeCommentDetailAty);
        d.waitFor(() -> count() == 2 && row(1) != null);
        Activity detail = d.current;
        // On the detail screen row 0 is the comment itself (entry 1 of comList) and row 1 is its
        // reply.
        Clips.check(d, recycler(), 0, 1, rows.getJSONObject(1).getString("comAudio"), reply, () -> d.close(detail));
        // The comments list stayed open under the detail, so its rows can still be checked.
        d.current = comments;
        Clips.check(d, recycler(), 0, 1, rows.getJSONObject(0).getString("comAudio"),
                rows.getJSONObject(1).getString("comAudio"), () -> d.close(comments));
    }

    @Test
    public void anAuthorRowListsThePoemsAndAPoemsAuthorLineOpensTheIntro() {
        Util.isOpen = "1";
        d.start(MainActivity.class);
        ((ViewPager) d.view("viewpager")).setCurrentItem(1);
        d.waitFor(() -> d.current.findViewById(R.id.list_view) != null
                && ((ListView) d.view("list_view")).getAdapter() != null);
        ListView authors = (ListView) d.view("list_view");
        int p = 0;
        // Scans the author list for 李白; an index past the end throws and fails the test.
        while (!"李白".equals(((ContactsModel) authors.getAdapter().getItem(p)).getName())) {
            p++;
        }
        // performItemClick needs a row view, so one is built from the adapter, whether or not the
        // row is on screen.
        authors.performItemClick(authors.getAdapter().getView(p, null, authors), p, p);
        d.follow();
        assertTrue(d.current instanceof AuthorPoemsListAty);
        assertEquals("李白", ((TextView) d.view("tvTitle")).getText().toString());
        d.waitFor(() -> count() == 2 && row(1) != null);
        assertEquals("望庐山瀑布", text(row(1), R.id.tvName));

        row(1).findViewById(R.id.mainView).performClick();
        d.follow();
        assertEquals("6", d.current.getIntent().getStringExtra("poeId"));
        // The author line reads dynasty/name.
        d.waitFor(() -> "唐/李白".equals(text(d.current.getWindow().getDecorView(), R.id.tvPoeAuth)));
        d.tap("tvPoeAuth");
        assertTrue(d.current instanceof AuthorDetailAty);
        d.waitFor(() -> "李白".equals(((TextView) d.view("tvAuthorName")).getText().toString()));
        assertTrue(shadowOf((WebView) d.view("wv_webview")).getLastLoadDataWithBaseURL().data.contains("诗仙"));
    }

    private static Intent poem(String poeId) {
        return new Intent(RuntimeEnvironment.getApplication(), PoemDetailAty.class).putExtra("poeId", poeId);
    }

    /** Opens the poem, then its comments through the comment bar. */
    private Activity openComments(String poeId) {
        d.start(PoemDetailAty.class, poem(poeId));
        d.tap("detail_bar_comment_layout");
        assertTrue(d.current instanceof PoeCommentAty);
        return d.current;
    }

    /** Picks a picture for the next comment through the picture button's gallery choice. */
    private void pickPicture(Activity a) throws Exception {
        d.tap("ivImageSelect");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_pick_photo).performClick();
        // The gallery choice must start a pick intent; its result is given back below.
        Intent pick = d.follow();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real file holding PNG, so the upload sends known bytes.
        File png = File.createTempFile("pick", ".png");
        Files.write(png.toPath(), PNG);
        // The gallery's answer is delivered straight to the screen, as if the user had picked the
        // file.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    private void comment(String token, String poeId, String parentId, String content) throws Exception {
        // parentid 0 posts a top-level comment; a comment's id posts a reply to that comment.
        d.call("comment/input", "userToken", token, "id", poeId, "parentid", parentId, "content", content);
    }

    /** Types the text and taps publish, after the screen's one-second guard against double taps. */
    private void publish(String text) {
        // 1100 ms clears the one-second guard with 100 ms to spare.
        d.settle(1100);
        ((EditText) d.view("etCommentContent")).setText(text);
        d.tap("tvPublish");
    }

    private void playTap(int row, String url, boolean playing) throws Exception {
        row(row).findViewById(R.id.record_play_btn).performClick();
        // The adapter keeps a single MediaPlayer in field mp, read by reflection; renaming that
        // field breaks this helper.
        Field f = recycler().getAdapter().getClass().getDeclaredField("mp");
        f.setAccessible(true);
        MediaPlayer mp = (MediaPlayer) f.get(recycler().getAdapter());
        d.waitFor(() -> mp.isPlaying() == playing);
        // The one player must now hold this row's clip.
        assertEquals(DataSource.toDataSource(url), shadowOf(mp).getDataSource());
    }

    private RecyclerView recycler() {
        return (RecyclerView) d.view("recyclerView");
    }

    private int count() {
        return recycler().getAdapter().getItemCount();
    }

    private View row(int i) {
        RecyclerView.ViewHolder h = recycler().findViewHolderForAdapterPosition(i);
        // null while the row has no bound holder, which is why the waits check row(i) != null.
        return h == null ? null : h.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static byte[] get(String url) throws Exception {
        // Fetches the served bytes with a plain URL stream, not through the app.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
