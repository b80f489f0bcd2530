package com.cyletix.poe.ui.peotry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.Driver;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.LoadActivity;
import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.peotry.classicpoems.AuthorFragment;
import com.cyletix.poe.ui.peotry.classicpoems.ClassicPoetryCategoryFragment;
import com.cyletix.poe.ui.peotry.classicpoems.SideBar;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** The poetry lists reached from MainActivity: 精选, 文言文, 收藏, 作者 and the categories. */
@RunWith(RobolectricTestRunner.class)
public class PoetryListsTest {

    /**
     * Holds the edited seed; the file is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Driver d;

    /** The seed plus 10 文言文 pieces (ids 12-21, in category 文言文), so that 文言文 lists run to a second page. */
    @Before
    public void setUp() throws Exception {
        // The server's usual seed, so the extra pieces come on top of the normal data.
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/stubserver/seed.json")),
                StandardCharsets.UTF_8));
        JSONArray poems = seed.getJSONArray("poems");
        // ids 12 to 21 add 10 pieces; with the seed's own 文言文 pieces that makes 12, one page of 10
        // plus 2.
        for (int i = 12; i <= 21; i++) {
            // wenyan true puts a piece in the 文言文 tab; the 文言文 cate puts it in that category's
            // list.
            poems.put(new JSONObject().put("poeId", "" + i).put("poeTitle", "习文" + i).put("poeAuthor", "10")
                    .put("poeTag", "文言文").put("poeContent", "<p>第" + i + "篇。</p>").put("poeNote", "")
                    .put("poeChange", "").put("poeChangeNoteEnjoy", "").put("poeAudio", "无").put("wenyan", true)
                    .put("cates", new JSONArray().put("文言文")));
        }
        File file = tmp.newFile("seed.json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // Must be set before new Driver() below; tearDown clears it after the Driver stops, so
        // other tests get the plain seed.
        System.setProperty("poe.seed", file.getPath());
        d = new Driver();
    }

    @After
    public void tearDown() {
        d.stop();
        System.clearProperty("poe.seed");
    }

    @Test
    public void recoShowsHotPoemsUnderTheBannerAndATapOpensThePoem() {
        RecyclerView list = list(frag(openMain(), PeotryRecoFragment.class));
        // 10 rows: the banner at position 0, then the hot poems.
        d.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(1) != null);
        View banner = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(banner.findViewById(R.id.ivLogo));
        assertNull(banner.findViewById(R.id.tvName));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // A row reads title, dynasty/author, then the opening lines.
        assertEquals(List.of("静夜思", "唐/李白", "床前明月光，疑是地上霜。"), Driver.texts(row));

        row.findViewById(R.id.mainView).performClick();
        assertOpensPoem("1");
    }

    @Test
    public void wywPagesOnLoadMoreAndRefreshRestartsAtPageOne() {
        MainActivity main = openMain();
        d.tap("rl_wyw");
        PeotryWywFragment wyw = frag(main, PeotryWywFragment.class);
        RecyclerView list = list(wyw);
        RefreshLayout refresh = wyw.getView().findViewById(R.id.refreshLayout);
        // 11 rows: a header row at 0 and the first page of 10 pieces.
        d.waitFor(() -> list.getAdapter().getItemCount() == 11 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("爱莲说", title(list, 1));

        pull(refresh, true);
        // Load more appends page two, the last 2 of the 12 pieces: 13 rows in all.
        d.waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        d.waitFor(() -> list.findViewHolderForAdapterPosition(12) != null);
        // The added pieces come last, in id order, so 习文20 and 习文21 end the list.
        assertEquals("习文20", title(list, 11));
        assertEquals("习文21", title(list, 12));

        pull(refresh, false);
        // A refresh drops page two and loads page one again.
        d.waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(1);
        d.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("爱莲说", title(list, 1));
    }

    @Test
    public void favouritesListTheUsersPoemsNewestFirst() throws Exception {
        String token = d.login("13800000001");
        d.call("poetry/sc", "poeId", "3", "userToken", token);
        d.call("poetry/sc", "poeId", "9", "userToken", token);
        MainActivity main = openMain();
        tab(main, "收藏");
        RecyclerView list = list(frag(main, PeotryFavoritesFragment.class));
        // 3 rows: the header at 0 and the two favourites.
        d.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertNotNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivLogo));
        // Newest first: poem 9, favourited last, is row 1, ahead of poem 3.
        assertEquals("水调歌头·明月几时有", title(list, 1));
        assertEquals("登鹳雀楼", title(list, 2));

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mainView).performClick();
        assertOpensPoem("3");
    }

    @Test
    public void favouritesAskForALoginWithoutOne() {
        MainActivity main = openMain();
        tab(main, "收藏");
        // The login screen is either already current or still waiting as a started intent, which
        // follow() then takes.
        d.waitFor(() -> d.current instanceof LoginAty || d.follow() != null);
        assertTrue(d.current instanceof LoginAty);

        // back without logging in, a pull asks again and lets the list go back
        RefreshLayout refresh = frag(main, PeotryFavoritesFragment.class).getView().findViewById(R.id.refreshLayout);
        // The pull must still end, with the state back to None, though no login follows.
        pull(refresh, false);
        d.waitFor(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void authorsAreSortedByLetterAndTheSideBarJumpsToALetter() {
        MainActivity main = openMain();
        tab(main, "作者");
        View root = frag(main, AuthorFragment.class).getView();
        ListView list = root.findViewById(R.id.list_view);
        d.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // A row reads the letter, the author's name, then the dynasty.
        assertEquals(List.of("B", "白居易", "唐"), Driver.texts(list.getChildAt(0)));
        assertEquals(List.of("D", "杜甫", "唐"), Driver.texts(list.getChildAt(1)));

        // letters B D L M S W Z: the fifth, S, opens at row 6 (苏轼)
        SideBar bar = root.findViewById(R.id.side_bar);
        TextView overlay = root.findViewById(R.id.txt_show_current_letter);
        // 4.5/7 of the height is the middle of the fifth of 7 equal letter bands, which is S.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() * 4.5f / 7);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("S", overlay.getText().toString());
        // The list jumps so that 苏轼, the first S row, is at the top.
        d.waitFor(() -> list.getFirstVisiblePosition() == 6);
        assertEquals(List.of("S", "苏轼", "宋"), Driver.texts(list.getChildAt(0)));
        // Lifting the finger hides the letter overlay.
        touch(bar, MotionEvent.ACTION_UP, bar.getHeight() * 4.5f / 7);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void categoryCellOpensItsPagedPoemsAndAPoemOpensItsDetail() {
        MainActivity main = openMain();
        d.tap("rl_gsc");
        RecyclerView groups = list(frag(main, ClassicPoetryCategoryFragment.class));
        d.waitFor(() -> groups.getAdapter().getItemCount() == 3 && groups.findViewHolderForAdapterPosition(2) != null);
        View group = groups.findViewHolderForAdapterPosition(2).itemView;
        // The third group is the 体裁 title and five cells; cell 4, the fifth, is 文言文.
        assertEquals(List.of("体裁", "五言绝句", "七言绝句", "五言律诗", "词", "文言文"), Driver.texts(group));

        ((GridView) group.findViewById(R.id.gridView)).getChildAt(4).performClick();
        Intent intent = d.follow();
        assertEquals("文言文", intent.getStringExtra("cateName"));
        ClassicPoemsListAty aty = (ClassicPoemsListAty) d.current;
        assertEquals("文言文", ((TextView) d.view("tvTitle")).getText().toString());
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // No header here: page one's 10 rows start at position 0.
        d.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("爱莲说", title(list, 0));

        pull(aty.findViewById(R.id.refreshLayout), true);
        // Page two adds the last 2 of the 12 pieces.
        d.waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        d.waitFor(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("习文21", title(list, 11));

        // The content text opens the poem too, not only mainView.
        list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tvContent).performClick();
        assertOpensPoem("21");
    }

    /** Starts the app as a returning user: LoadActivity with the policy accepted, through to MainActivity. */
    private MainActivity openMain() {
        // commit() writes at once, so the value is in place before LoadActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE).edit()
                .putString("hasAcceptedPolicy", "1").commit();
        d.start(LoadActivity.class);
        // Waits until LoadActivity has started its next screen.
        d.waitFor(() -> d.follow() != null);
        return (MainActivity) d.current;
    }

    /** Taps the 诗词 tab's pager tab with that title. */
    private void tab(MainActivity main, String title) {
        // The indicator's first child holds one TextView per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Compared trimmed, so spaces around a title do not matter.
            if (((TextView) tabs.getChildAt(i)).getText().toString().trim().equals(title)) {
                tabs.getChildAt(i).performClick();
                d.settle(50);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The fragment of that class anywhere under the activity. */
    private static <T extends Fragment> T frag(MainActivity main, Class<T> cls) {
        T found = find(main.getSupportFragmentManager(), cls);
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            // A match without a view is passed over, since callers read its views; the search goes
            // depth first through child fragments.
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerView);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName))
                .getText().toString();
    }

    /** Pulls the list down to refresh, or up to load more, once its last pull has settled. */
    private void pull(RefreshLayout refresh, boolean more) {
        // autoRefresh and autoLoadMore return false while a pull is still running, so the state
        // must be back at None first.
        d.waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(more ? refresh.autoLoadMore() : refresh.autoRefresh());
    }

    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // A single touch at the view's horizontal centre and the given height.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, v.getWidth() / 2f, y, 0));
    }

    private void assertOpensPoem(String poeId) {
        Intent intent = d.follow();
        assertEquals(PoemDetailAty.class.getName(), intent.getComponent().getClassName());
        assertEquals(poeId, intent.getStringExtra("poeId"));
        assertTrue(d.current instanceof PoemDetailAty);
    }
}
