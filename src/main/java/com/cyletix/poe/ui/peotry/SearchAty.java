/*
 * Search screen that shows either a cloud of preset author-name tags or a five-tab pager of
 * search-result fragments, depending on whether the input box holds text. A query is submitted by
 * the search button (trimmed, and ignored when empty) or by tapping a tag. Both paths store the
 * query in conditon and then send the local broadcast action broadcast_search_input_end, and
 * getConditon exposes the stored value. initViews runs once from onCreate and wires every view. It
 * also loads a top banner image and its click target from entry 3 of the JSON array in
 * Util.CONFIG_JS.
 */
package com.cyletix.poe.ui.peotry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.common.BrowserActivity;
import com.cyletix.poe.ui.peotry.classicpoems.ClassicPoetryCategoryFragment;
import com.cyletix.poe.ui.peotry.search.SearchAuthorFragment;
import com.cyletix.poe.ui.peotry.search.SearchContentFragment;
import com.cyletix.poe.ui.peotry.search.SearchDynastyFragment;
import com.cyletix.poe.ui.peotry.search.SearchTagFragment;
import com.cyletix.poe.ui.peotry.search.SearchTitleFragment;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.views.SignViewPager;
import com.bumptech.glide.Glide;
import com.viewpagerindicator.TabPageIndicator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import org.json.JSONArray;

public class SearchAty  extends FragmentActivity {

    private LinearLayout pagerLayout;
    private LinearLayout tagLayout;
    private ImageView top_image;



    private TabPageIndicator indicator;
    private SignViewPager pager;
    private EditText edit_search_input;
    /**
     * Tab titles (title, author, tag, dynasty, body text). ViewPagerAdapter uses the array's
     * length as the page count and its indices as tab labels, so each position here must match the
     * fragment that getItem creates for the same position.
     */
    private String[] columns = new String[]{"标题","作者","标签","朝代","正文"};
    private TagFlowLayout tagflowlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_search);

        initViews();

    }

    /**
     * Last submitted query, null until the first submission. Both submit paths set it before
     * sending the broadcast, so any receiver that calls getConditon in response sees the new
     * value.
     */
    private String conditon = null;
    public String getConditon() {
        return conditon;
    }

    private void initViews() {


        tagflowlayout = findViewById(R.id.tagflowlayout);


        pagerLayout = findViewById(R.id.pagerLayout);
        tagLayout = findViewById(R.id.tagLayout);
        edit_search_input = findViewById(R.id.edit_search_input);
        edit_search_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces only, shows the result pager and hides the tag
                // cloud, and clearing the box swaps them back. INVISIBLE hides a layout but keeps
                // its space reserved.
                if (s.toString().length() > 0) {
                    pagerLayout.setVisibility(View.VISIBLE);
                    tagLayout.setVisibility(View.INVISIBLE);
                } else {
                    pagerLayout.setVisibility(View.INVISIBLE);
                    tagLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        findViewById(R.id.poem_search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before the check, so input of only spaces is ignored:
                // conditon keeps its previous value and no broadcast is sent.
                String input = edit_search_input.getText().toString().trim();
                if (TextUtil.isEmpty(input)) {
                    return;
                }
                conditon = input;
                Intent intent = new Intent("broadcast_search_input_end");
                // Sent through LocalBroadcastManager, so only receivers registered in this app's
                // process get it.
                LocalBroadcastManager.getInstance(SearchAty.this).sendBroadcast(intent);
            }
        });
        top_image = findViewById(R.id.top_image);
        try {
            // Banner settings come from the object at index 3 of the config array (keys conValue,
            // conHreftype, conHref). Any exception, such as a short array or a missing key, skips
            // the rest of this block. The image can then end up loaded with no click listener, or
            // not loaded at all.
            JSONArray js = new JSONArray(Util.CONFIG_JS);
            String url = js.getJSONObject(3).getString("conValue");
            Glide.with(this).load(url).into(top_image);

            final String conHreftype = js.getJSONObject(3).getString("conHreftype");
            final String conHref = js.getJSONObject(3).getString("conHref");
            top_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // conHreftype "1" treats conHref as a poem id for PoemDetailAty, and "2"
                    // treats it as a URL for BrowserActivity. Any other value makes the tap do
                    // nothing.
                    if ("1".equals(conHreftype)) {
                        Intent intent = new Intent(SearchAty.this, PoemDetailAty.class);
                        intent.putExtra("poeId", conHref);
                        startActivity(intent);
                    } else if ("2".equals(conHreftype)) {
                        Intent intent = new Intent(SearchAty.this, BrowserActivity.class);
                        intent.putExtra("_url", conHref);
                        intent.putExtra("_title", "草堂古诗词");
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        pager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
        ArrayList<Fragment> list = new ArrayList<>();

        list.add(new PeotryRecoFragment());
        list.add(new SearchTitleFragment());
        list.add(new ClassicPoetryCategoryFragment());
        list.add(new ClassicPoetryCategoryFragment());
        list.add(new PeotryFavoritesFragment());
        ViewPagerAdapter adapte = new ViewPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapte);
        // Keeps up to three pages on each side of the current one alive. For example, from page 2,
        // pages 0 to 4 all stay created.
        pager.setOffscreenPageLimit(3);
        // Binds the tab strip to the pager, starting on page 0, and takes its labels from
        // getPageTitle.
        indicator.setViewPager(pager, 0);



        // Preset names shown as tappable tags while the input box is empty.
        final String[] mVals = new String[]{"李白","王维","白居易", "杜甫", "孟浩然", "王阳明","柳永","杜牧"};
        TagAdapter adapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) LayoutInflater.from(SearchAty.this).inflate(R.layout.item_search_tag, tagflowlayout, false);
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(s);
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Putting the name in the box fires afterTextChanged, which switches to
                        // the result pager. The tag then submits exactly like the search button,
                        // but without a trim or an empty check.
                        edit_search_input.setText(s);
                        conditon = s;
                        Intent intent = new Intent("broadcast_search_input_end");
                        LocalBroadcastManager.getInstance(SearchAty.this).sendBroadcast(intent);
                    }
                });
                return view;
            }
        };
        tagflowlayout.setAdapter(adapter);


    }


    /**
     * Creates page fragments by position. FragmentPagerAdapter calls getItem only when the
     * fragment for a page does not yet exist in the fragment manager, and reuses it after that.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Fallback for positions outside 0 to 4. Since getCount returns 5, every valid
            // position replaces it below.
            Fragment f = new SearchTitleFragment();


            // Both calls run each time a page fragment is created, first for the requested
            // position and then for page 0.
            pager.resetHeight(position);
            pager.resetHeight(0);
            if (position == 0) {
                f = new SearchTitleFragment();
            } else if (1 == position) {
                f = new SearchAuthorFragment();

            } else if (2 == position) {
                f = new SearchTagFragment();

            } else if (3 == position) {
                f = new SearchDynastyFragment();

            } else if (4 == position) {
                f = new SearchContentFragment();

            }

            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Indexes columns directly, so a position at or beyond its length would throw.
            return columns[position];
        }

        @Override
        public int getCount() {
            return columns.length;
        }
    }
}
