/*
 * Hosts three fragment pages, UserMessageCommentFragment, UserMessageZanFragment and
 * UserMessageDashangFragment, in a SignViewPager tied to a TabPageIndicator. The inner
 * FragmentPagerAdapter takes its page count and tab titles from columns and builds the fragment
 * for a position when the pager first asks for it, recomputing the pager height each time.
 */
package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.usermessage.UserMessageCommentFragment;
import com.cyletix.poe.ui.usercenter.usermessage.UserMessageDashangFragment;
import com.cyletix.poe.ui.usercenter.usermessage.UserMessageZanFragment;
import com.cyletix.poe.views.SignViewPager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class UserMessageAty extends FragmentActivity {

    /**
     * Tab titles in page order, padded with spaces that widen each tab; the array length sets the
     * page count, so it must match the branches in getItem.
     */
    private String[] columns = new String[]{"  收到的评论  ", "    收到的赞    ", "  收到的打赏  "};
    private Activity aty;
    private TabPageIndicator indicator;
    private SignViewPager pager;
    private View v;
    private ArrayList<Fragment> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_user_message);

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
        list.add(new UserMessageCommentFragment());
        list.add(new UserMessageZanFragment());
        list.add(new UserMessageDashangFragment());

        ViewPagerAdapter adapter = new ViewPagerAdapter(
                getSupportFragmentManager());
        pager.setAdapter(adapter);
        // The limit equals the three pages, so every fragment stays alive once created and none is
        // destroyed when another page is shown.
        pager.setOffscreenPageLimit(3);
        // Called after setAdapter, because the indicator builds its tabs from the adapter's
        // titles; 0 selects the first tab.
        indicator.setViewPager(pager, 0);

    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            UserMessageCommentFragment fragment = new UserMessageCommentFragment();
            Log.i("切换页面","111");
            // Recomputes the height of the requested page and then of page 0, each time
            // FragmentPagerAdapter asks for a fragment it does not already hold.
            pager.resetHeight(position);
            pager.resetHeight(0);
            if (position == 0) {
                return new UserMessageCommentFragment();

            } else if (1 == position) {
                return new UserMessageZanFragment();

            } else if(2 == position){
                return new UserMessageDashangFragment();
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // FragmentPagerAdapter passes only positions from 0 to getCount()-1, so position
            // indexes columns directly.
            return columns[position];
        }

        @Override
        public int getCount() {
            return columns.length;
        }
    }
}
