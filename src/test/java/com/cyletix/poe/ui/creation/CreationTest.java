package com.cyletix.poe.ui.creation;

import static com.cyletix.poe.Driver.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyletix.poe.Clips;
import com.cyletix.poe.Driver;
import com.cyletix.poe.R;
import com.cyletix.poe.adapter.NoteAdapter;
import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.peotry.PoeCommentDetailAty;
import com.cyletix.poe.ui.usercenter.AddPoeteamAty;
import com.cyletix.poe.ui.usercenter.AddPoeteamPoemsAty;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.MD5Util;
import com.cyletix.poe.utils.Util;
import com.previewlibrary.GPreviewActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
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
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import stubserver.PoeServer;

/** 创作 tab: 随笔 and 诗共赏 lists, writing a note, a 诗集 and its pieces, rewards, creating a 诗集. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationTest.Mic.class)
public class CreationTest {

    /** The microphone: what the recorder writes to its file when it stops. */
    @Implements(MediaRecorder.class)
    public static class Mic extends ShadowMediaRecorder {
        /**
         * Fixed bytes, so a test can compare the uploaded recording with exactly what the mic
         * wrote.
         */
        static final byte[] SOUND = "#!AMR\n床前明月光".getBytes();

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try {
                // Written after super.stop(), so the file holds this content by the time the app
                // finishes recording and uploads it.
                Files.write(Paths.get(getOutputPath()), SOUND);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final String COVER = "poe/config/cover.png";
    private Driver d;
    private String media;

    @Before
    public void setUp() throws Exception {
        d = new Driver();
        // Uploaded files are served from the bucket path, not /app/. For a base URL ending in
        // /app/, media ends in /<BUCKET>/, and paths such as poe/config/cover.png are appended to
        // it.
        media = d.server.baseUrl().replace("/app/", "/" + PoeServer.BUCKET + "/");
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void notesArePagedAndANoteOpensItsRepliesPlaysAndShowsItsPicture() throws Exception {
        String b = other("13900000002"), c = other("13900000003");
        // Eleven notes plus the one below make twelve: a first page of 10, then 2 after loading
        // more. Only note 11 carries audio.
        for (int i = 1; i <= 11; i++) {
            d.call("comment/inSB", "userToken", b, "title", "随笔" + i, "content", "内容" + i,
                    "audio", i == 11 ? "poe/audio/b.amr" : "");
        }
        d.call("comment/inSB", "userToken", b, "title", "月夜", "content", "月光如水",
                "pic", COVER, "audio", "poe/audio/seed/jingyesi.wav");
        // The list is newest first, so index 0 is 月夜, the note just posted.
        String noteId = d.call("comment/note").getJSONArray("data").getJSONObject(0).getString("comId");
        d.call("comment/input", "userToken", c, "com_from", "3", "id", noteId, "parentid", noteId, "content", "写得真好");
        // Gives the clip a length of 400 ms so playback can reach its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media + "poe/audio/seed/jingyesi.wav"),
                new ShadowMediaPlayer.MediaInfo(400, 0));

        Fragment notes = creationPage(0);
        RecyclerView rv = notes.getView().findViewById(R.id.recyclerView);
        d.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        ((RefreshLayout) notes.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        d.waitFor(() -> rv.getAdapter().getItemCount() == 12);

        View row = row(rv, 0);
        assertTrue(Driver.texts(row).containsAll(List.of("月夜", "月光如水")));
        ImageButton play = row.findViewById(R.id.record_play_btn);
        play.performClick();
        assertEquals(R.drawable.record_article_list_pause_slt, shadowOf(play.getDrawable()).getCreatedFromResId());
        // the icon turns back when the recording has played to its end
        d.waitFor(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.record_article_list_play_slt);

        assertEquals(View.VISIBLE, row.findViewById(R.id.ivComPic).getVisibility());
        // its holder reused for a note without a picture, then for this one again, shows the picture
        NoteAdapter notesAdapter = (NoteAdapter) rv.getAdapter();
        // Binding the picture-less note and then this one into the same holder checks that the
        // picture view is made visible again, not left hidden.
        notesAdapter.onBindViewHolder(rv.findViewHolderForAdapterPosition(0), 1);
        notesAdapter.onBindViewHolder(rv.findViewHolderForAdapterPosition(0), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivComPic).getVisibility());
        row.findViewById(R.id.ivComPic).performClick();
        Intent preview = started();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(List.of(media + COVER), preview.getStringArrayListExtra("urls"));

        row.findViewById(R.id.mainView).performClick();
        d.follow();
        assertTrue(d.current instanceof PoeCommentDetailAty);
        d.waitFor(() -> Driver.texts(d.current.getWindow().getDecorView()).contains("写得真好"));
        Clips.check(d, rv, 0, 1, media + "poe/audio/seed/jingyesi.wav", media + "poe/audio/b.amr", d::stop);
    }

    @Test
    public void writingANoteUploadsItsPictureAndRecordingAndPostsIt() throws Exception {
        d.login("13900000001");
        creationPage(0);
        d.tap("btnCreate");
        popupTap(R.id.createNote);
        d.follow();
        AddNoteAty add = (AddNoteAty) d.current;

        d.tap("tvAdd");
        // With empty content the post is refused before anything is uploaded.
        assertEquals("请输入随笔内容", toast());
        ((TextView) d.view("etNoteTitle")).setText("秋夜");
        ((TextView) d.view("etNoteContent")).setText("月落乌啼霜满天");
        d.tap("ivImage");
        byte[] picture = pick(add);
        record("btnRecorder");
        d.tap("tvAdd");
        // The screen finishes only once the uploads and the post have gone through.
        d.waitFor(add::isFinishing);
        assertEquals("发布成功", toast());

        JSONObject note = d.call("comment/note").getJSONArray("data").getJSONObject(0);
        assertEquals("秋夜", note.getString("comTitle"));
        assertEquals("月落乌啼霜满天", note.getString("comContent"));
        // The server must hold the picked picture and the mic's bytes unchanged.
        assertArrayEquals(picture, get(note.getString("comPic")));
        assertArrayEquals(Mic.SOUND, get(note.getString("comAudio")));
    }

    @Test
    public void poemSetsArePagedFollowedWhenLoggedInAndSharedAsAPicture() throws Exception {
        String b = other("13900000002");
        // Twelve sets: 10 on the first page, 2 after loading more. The newest, 诗集12, comes first.
        for (int i = 1; i <= 12; i++) {
            d.call("poeteam/inSJ", "userToken", b, "title", "诗集" + i, "pic", COVER);
        }
        Fragment sets = creationPage(1);
        RecyclerView rv = sets.getView().findViewById(R.id.recyclerView);
        d.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        ((RefreshLayout) sets.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        d.waitFor(() -> rv.getAdapter().getItemCount() == 12);
        View row = row(rv, 0);
        assertTrue(Driver.texts(row).containsAll(List.of("诗集12", "诗友0002")));

        row.findViewById(R.id.followBtn).performClick();
        // Following while logged out opens LoginAty instead of calling the server.
        assertEquals(LoginAty.class.getName(), started().getComponent().getClassName());
        String me = d.login("13900000001");
        row.findViewById(R.id.followBtn).performClick();
        d.waitFor(() -> "关注成功".equals(toast()));
        assertEquals("诗集12", d.call("poeteam/mySjList", "userToken", me)
                .getJSONArray("data").getJSONObject(0).getString("teamTitle"));

        row.findViewById(R.id.shareBtn).performClick();
        // The share goes through a chooser, whose EXTRA_INTENT carries the ACTION_SEND with the
        // image.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = d.current.getContentResolver().openInputStream(image)) {
            // These are the first four bytes of any PNG file. ISO-8859-1 maps byte 0x89 to one
            // char.
            assertEquals("\u0089PNG", new String(in.readNBytes(4), StandardCharsets.ISO_8859_1));
        }
    }

    @Test
    public void aPoemSetsPieceShowsRewardsAndRepliesAndTakesARewardAndAReply() throws Exception {
        String b = other("13900000002"), c = other("13900000003");
        String team = d.call("poeteam/inSJ", "userToken", b, "title", "边塞集", "pic", COVER).getString("data");
        d.call("poeteam/SJcontent", "userToken", b, "teamId", team, "content", "黄沙百战穿金甲");
        String piece = d.call("poeteam/getSJcontent", "teamId", team).getJSONArray("data").getJSONObject(0).getString("comId");
        d.call("comment/input", "userToken", c, "com_from", "2", "id", piece, "parentid", piece, "content", "气势雄浑",
                "audio", "poe/audio/c.amr");
        d.call("poeteam/SJcontent", "userToken", b, "teamId", team, "content", "醉里挑灯看剑");
        JSONObject other = d.call("poeteam/getSJcontent", "teamId", team).getJSONArray("data").getJSONObject(1);
        // A paid reward of 1 on the other piece. The checks further down expect this piece's
        // screen never to show it.
        d.server.markPaid(d.call("order/tenpayPay", "userToken", c, "comId", other.getString("comId"),
                "userId", other.getString("comUserid"), "amount", "1").getJSONObject("data").getString("orderId"));
        d.login("13900000001");

        RecyclerView sets = creationPage(1).getView().findViewById(R.id.recyclerView);
        row(sets, 0).findViewById(R.id.mainView).performClick();
        d.follow();
        assertTrue(d.current instanceof SjDetailAty);
        RecyclerView pieces = d.current.findViewById(R.id.recyclerView);
        assertEquals("边塞集", ((TextView) row(pieces, 0).findViewById(R.id.tvPoeteamName)).getText().toString());
        assertTrue(Driver.texts(row(pieces, 1)).contains("黄沙百战穿金甲"));

        row(pieces, 1).findViewById(R.id.mainView).performClick();
        d.follow();
        SjCommentDetailAty detail = (SjCommentDetailAty) d.current;
        RecyclerView rv = detail.findViewById(R.id.recyclerView);
        // Two rows: the piece itself and its one reply.
        d.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(Driver.texts(row(rv, 0)).containsAll(List.of("诗友0002", "黄沙百战穿金甲")));
        assertTrue(Driver.texts(row(rv, 1)).contains("气势雄浑"));

        // the reward order is made, but WeChat is absent, so it stays unpaid and unlisted
        row(rv, 0).findViewById(R.id.rewardBtn).performClick();
        ((TextView) d.view("etAmount")).setText("5");
        d.tap("okBtn");
        d.waitFor(() -> "无法调起微信支付".equals(toast()));
        // The order list holds only paid orders, so the new one is absent.
        assertEquals(0, d.call("order/orderList", "id", piece).getJSONArray("data").length());
        // Marks the order paid, then sends the broadcast the screen reloads on after a payment.
        d.server.markPaid(lastOrderId());
        LocalBroadcastManager.getInstance(detail).sendBroadcast(new Intent("broadcast_sj_reward_pay_success"));
        // The reward adds a row between the piece and its reply.
        d.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Driver.texts(row(rv, 1)).contains("打赏了 5.00 元"));

        d.tap("tvPublish");
        assertEquals("请输入评论内容", toast());
        ((TextView) d.view("etCommentContent")).setText("醉卧沙场君莫笑");
        d.tap("ivImageSelect");
        byte[] picture = pick(detail);
        record("ivRecorder");
        d.tap("tvPublish");
        // The new reply adds a fourth row. Row 2 is the new reply, placed before the older one.
        d.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("评论成功", toast());
        View mine = row(rv, 2);
        assertTrue(Driver.texts(mine).contains("醉卧沙场君莫笑"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ivComPic).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.record_play_btn).getVisibility());
        JSONObject reply = d.call("comment/comChildList", "parentid", piece).getJSONArray("data").getJSONObject(0);
        assertArrayEquals(picture, get(reply.getString("comPic")));
        assertArrayEquals(Mic.SOUND, get(reply.getString("comAudio")));

        // another piece's screen, opened over this one and left, leaves this one its own rewards
        pieces.scrollToPosition(2);
        row(pieces, 2).findViewById(R.id.mainView).performClick();
        d.follow();
        RecyclerView rv2 = d.current.findViewById(R.id.recyclerView);
        d.waitFor(() -> rv2.getAdapter().getItemCount() == 2);
        // Makes the first detail screen current again, as leaving the second one would.
        d.current = detail;
        // A new reply and the re-sent broadcast reload the list to 5 rows. The reward row must
        // still be this piece's 5.00, not the other piece's 1.
        d.call("comment/input", "userToken", c, "com_from", "2", "id", piece, "parentid", piece, "content", "了却君王天下事");
        LocalBroadcastManager.getInstance(detail).sendBroadcast(new Intent("broadcast_sj_reward_pay_success"));
        d.waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertTrue(Driver.texts(row(rv, 1)).contains("打赏了 5.00 元"));
        row(rv, 1).findViewById(R.id.mainView).performClick();
        d.follow();
        RecyclerView rewards = d.current.findViewById(R.id.recyclerView);
        d.waitFor(() -> rewards.getAdapter().getItemCount() == 1);
        assertTrue(Driver.texts(row(rewards, 0)).contains("打赏了 5.00 元"));

        Clips.check(d, rv, 3, 4, reply.getString("comAudio"), media + "poe/audio/c.amr", d::stop);
    }

    @Test
    public void aNewPoemSetIsNamedThenTakesPoems() throws Exception {
        String me = d.login("13900000001");
        creationPage(0);
        // Waits until the config has loaded before the create flow starts.
        d.waitFor(() -> Util.CONFIG_JS != null);
        d.tap("btnCreate");
        popupTap(R.id.createPoeteam);
        d.follow();
        AddPoeteamAty add = (AddPoeteamAty) d.current;
        RecyclerView rv = add.findViewById(R.id.recyclerView);
        TextView title = row(rv, 0).findViewById(R.id.tvPoeteamName);

        d.tap("tvAdd");
        assertEquals("请输入诗集名称", toast());
        title.setText("秋思集");
        d.tap("tvAdd");
        d.waitFor(() -> d.view("btnCreatePoems").getVisibility() == View.VISIBLE);
        assertEquals("创建成功", toast());
        JSONObject set = d.call("poeteam/mySJ", "userToken", me).getJSONArray("data").getJSONObject(0);
        assertEquals("秋思集", set.getString("teamTitle"));

        d.tap("btnCreatePoems");
        AddPoeteamPoemsAty poems = (AddPoeteamPoemsAty) d.current;
        d.tap("btnSave");
        assertEquals("请输入诗集内容", toast());
        ((TextView) d.view("etContent")).setText("枯藤老树昏鸦");
        d.tap("btnSave");
        assertTrue(poems.isFinishing());
        // The finished poems screen's result is handed back to add by hand.
        shadowOf(add).receiveResult(new Intent(add, AddPoeteamPoemsAty.class), shadowOf(poems).getResultCode(),
                shadowOf(poems).getResultIntent());
        d.current = add;
        d.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(Driver.texts(row(rv, 1)).contains("枯藤老树昏鸦"));
        JSONArray content = d.call("poeteam/getSJcontent", "teamId", set.getString("teamId")).getJSONArray("data");
        assertEquals("枯藤老树昏鸦", content.getJSONObject(0).getString("comContent"));
    }

    /** Registers and logs in another user on the server; answers the user's token. */
    private String other(String phone) throws Exception {
        d.call("user/zc", "userPhone", phone, "userPwd", MD5Util.MD5("secret"));
        return d.call("user/login", "userPhone", phone, "userPwd", MD5Util.MD5("secret"))
                .getJSONObject("data").getString("userToken");
    }

    /** Starts the app, opens MainActivity's 创作 tab on that page; answers the page's fragment. */
    private Fragment creationPage(int page) {
        d.start(LoadActivity.class);
        d.tap("okBtn");
        // follow makes MainActivity current once LoadActivity starts it.
        d.waitFor(() -> d.follow() != null || d.current instanceof MainActivity);
        MainActivity main = (MainActivity) d.current;
        d.tap("rl_creation");
        Fragment creation = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreationFragment).findFirst().get();
        ((ViewPager) creation.getView().findViewById(R.id.viewpager)).setCurrentItem(page);
        // The pager creates its page fragments later, so the lookup is retried until the page has
        // a view.
        Supplier<Fragment> find = () -> creation.getChildFragmentManager().getFragments().stream()
                .filter(f -> page == 0 ? f instanceof NoteFragment : f instanceof SjFragment).findFirst().orElse(null);
        d.waitFor(() -> find.get() != null && find.get().getView() != null);
        return find.get();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row at that position, once the list has laid it out. */
    private View row(RecyclerView rv, int i) {
        // Rows are laid out on later turns, and findViewHolderForAdapterPosition answers null
        // until then.
        d.waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private void popupTap(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        // Runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a picture from the gallery in the showing picker popup; answers its bytes. */
    private byte[] pick(Activity a) throws IOException {
        popupTap(R.id.btn_pick_photo);
        Intent asked = started();
        // Uses the server's cover as the picked picture, so the exact bytes are known for the
        // later comparison.
        byte[] picture = get(media + COVER);
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), picture);
        // Answers the gallery request the way a picker would, with a file URI.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return picture;
    }

    /** Records through the recorder dialog that the button opens. */
    private void record(String button) {
        d.tap(button);
        d.tap("poem_record_start_btn");
        d.tap("poem_record_finish_btn");
        // Finishing the recording closes the recorder dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The id of the order made last, for server.markPaid: the server lists unpaid orders nowhere. */
    private String lastOrderId() throws Exception {
        List<?> orders = (List<?>) field(field(d.server, "api"), "orders");
        return (String) field(orders.get(orders.size() - 1), "id");
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
