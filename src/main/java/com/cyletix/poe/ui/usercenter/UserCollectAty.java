/*
 * Hosts the UserPoemCollectFragment and UserSjCollectFragment pages in a SignViewPager linked to a
 * TabPageIndicator. The inner FragmentPagerAdapter takes its page count and tab titles from
 * columns. It creates the fragment for a position when the pager asks for one, and resets the
 * pager's height at that point.
 */
package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.usercollect.UserPoemCollectFragment;
import com.cyletix.poe.ui.usercenter.usercollect.UserSjCollectFragment;
import com.cyletix.poe.views.SignViewPager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class UserCollectAty extends FragmentActivity {

    /**
     * Tab titles in page order; the array length is the page count, so a new page needs both a
     * title here and a branch in getItem.
     */
    private String[] columns = new String[]{"       古诗       ", "       诗集       "};
    private Activity aty;
    private TabPageIndicator indicator;
    private SignViewPager pager;
    private View v;
    private ArrayList<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_user_collect);

        initViews();
    }

    private void initViews() {

        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
        ArrayList<Fragment> list = new ArrayList<Fragment>();
        list.add(new UserPoemCollectFragment());
        list.add(new UserSjCollectFragment());

        ViewPagerAdapter adapter = new ViewPagerAdapter(
                getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The limit is larger than the two pages, so both fragments stay alive once created
        // instead of being destroyed when the user swipes away.
        pager.setOffscreenPageLimit(4);
        // Must follow setAdapter, because the indicator reads its tab titles from the pager's
        // adapter; 0 selects the first tab.
        indicator.setViewPager(pager, 0);

    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            UserPoemCollectFragment fragment = new UserPoemCollectFragment();
            // FragmentPagerAdapter calls getItem only for a position that has no fragment yet, and
            // each time it does, the heights of the requested page and of page 0 are recomputed.
            pager.resetHeight(position);
            pager.resetHeight(0);
            if (position == 0) {
                return new UserPoemCollectFragment();

            } else if (1 == position) {
                return new UserSjCollectFragment();

            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is always between 0 and getCount()-1, so it indexes columns directly.
            return columns[position];
        }

        @Override
        public int getCount() {
            return columns.length;
        }
    }
}
