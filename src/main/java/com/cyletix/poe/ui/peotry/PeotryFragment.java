/*
 * Hosts the works tabs: a ViewPager whose pages and titles come from ViewPagerAdapter, a
 * TabPageIndicator above it, and a search button that opens SearchAty. When Util.isOpen is "0" the
 * adapter serves four pages (an ExtensionFragment, then recommendations, authors and favourites)
 * and the indicator starts on page 1; otherwise it serves three pages without the
 * ExtensionFragment and starts on page 0. getCount, getPageTitle and getItem each read Util.isOpen
 * on every call, so the page count, titles and fragments match as long as that value does not
 * change.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.peotry.classicpoems.AuthorFragment;
import com.cyletix.poe.ui.peotry.classicpoems.ClassicPoetryCategoryFragment;
import com.cyletix.poe.ui.peotry.classicpoems.ExtensionFragment;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.views.SignViewPager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

/**
 * 作品主界面
 *
 * Its tabs change with Util.isOpen.
 */
public class PeotryFragment extends Fragment {
    private View rootView;
    private Activity aty;
    private SignViewPager pager;
    private TabPageIndicator indicator;
    /**
     * Tab titles used when Util.isOpen is "0"; the length of the array in use is what getCount
     * returns.
     */
    private String[] columns_1={  "  推广  " , "  精选  ", "  作者  " , "  收藏  " };
    private String[] columns_2={  "  精选  ", "  作者  " , "  收藏  " };
    /**
     * Caches the ExtensionFragment so getItem hands out the same instance for position 0; every
     * other position gets a new fragment on each call.
     */
    private Fragment exten = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_tab_peotry, container, false);
        this.aty = getActivity();
        initViews(rootView);
        return rootView;
    }

    private void initViews(View v) {
        pager = v.findViewById(R.id.viewpager);
        indicator = v.findViewById(R.id.indicator);

        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ExtensionFragment());
        fragmentList.add(new PeotryRecoFragment());
        fragmentList.add(new PeotryWywFragment());
        fragmentList.add(new ClassicPoetryCategoryFragment());
        fragmentList.add(new ClassicPoetryCategoryFragment());
        fragmentList.add(new PeotryFavoritesFragment());


        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // 当前页左右两边各3页都会被预加载
        pager.setOffscreenPageLimit(3);
        // 选择哪一个作为默认页面
        if (Util.isOpen.equals("0")) {
            // Starting at index 1 makes recommendations the first visible tab, with the
            // ExtensionFragment one swipe to the left.
            indicator.setViewPager(pager, 1);
        } else {
            indicator.setViewPager(pager, 0);
        }
        v.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty, SearchAty.class));
            }
        });
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // This default is what is returned for any position that no case below matches.
            Fragment mFragment = new PeotryRecoFragment();

            // 重新根据页面更新其高度
            pager.resetHeight(position);
            // The height is reset for this position and then also for page 0 on each call.
            pager.resetHeight(0);

            // The same position means different pages in the two modes: with "0", position 2 is
            // AuthorFragment; otherwise position 2 is PeotryFavoritesFragment.
            if (Util.isOpen.equals("0")) {
                switch (position) {
                case 0:
                    if (exten == null) {
                        exten = new ExtensionFragment();
                    }
                    return exten;
                case 1:
                    mFragment = new PeotryRecoFragment();
                    break;
                case 2:
                    mFragment = new AuthorFragment(); // 作者
                    break;
                case 3:
                    mFragment = new PeotryFavoritesFragment(); // 收藏
                    break;
                }
            } else {
                switch (position) {
                case 0:
                    mFragment = new PeotryRecoFragment();
                    break;
                case 1:
                    mFragment = new AuthorFragment(); // 作者
                    break;
                case 2:
                    mFragment = new PeotryFavoritesFragment(); // 收藏
                    break;
                }
            }

            return mFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (Util.isOpen.equals("0")) {
                // position stays below getCount, which uses the same array, so the index is in
                // range.
                return columns_1[position];
            } else {
                return columns_2[position];
            }
        }

        @Override
        public int getCount() {
            if (Util.isOpen.equals("0")) {
                return columns_1.length;
            } else {
                return columns_2.length;
            }
        }
    }

}
