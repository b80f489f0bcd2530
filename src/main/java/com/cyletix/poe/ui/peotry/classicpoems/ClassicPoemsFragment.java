/*
 * Host page for the classic-poetry section: a three-tab SignViewPager whose pages ViewPagerAdapter
 * creates on demand through the child fragment manager. Tab titles come from columns. getItem maps
 * position 0 to ClassicPoetryCategoryFragment, 1 to PeotryRecoFragment and 2 to AuthorFragment.
 */
package com.cyletix.poe.ui.peotry.classicpoems;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyletix.poe.R;
import com.cyletix.poe.ui.peotry.PeotryPoemsFragment;
import com.cyletix.poe.ui.peotry.PeotryRecoFragment;
import com.cyletix.poe.views.SignViewPager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class ClassicPoemsFragment extends Fragment {
    private View v;
    private Activity aty;
    private TabPageIndicator indicator;
    private ArrayList<Fragment> list;
    private SignViewPager pager;
    /**
     * Tab labels; the padding spaces widen the first and last tabs. The array's length of 3 sets
     * the page count.
     */
    private String[] columns = new String[]{"  古诗词  ", "文言文", "  作者  "};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_classic_home, container, false);
        aty = getActivity();
        v = view;
        initViews(view);
        return view;

    }

    private void initViews(View v) {
        pager = v.findViewById(R.id.viewpager);
        indicator = v.findViewById(R.id.indicator);
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new ClassicPoetryCategoryFragment());
        list.add(new PeotryPoemsFragment());
        list.add(new AuthorFragment());
        // Uses the child fragment manager because the page fragments live inside this fragment
        // rather than directly in the activity.
        ViewPagerAdapter adapte = new ViewPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapte);
        // With three pages and a limit of 3, every page stays alive once it is created, whichever
        // tab is shown.
        pager.setOffscreenPageLimit(3);
        indicator.setViewPager(pager, 0);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

           // Fallback for positions outside 0 to 2. Since getCount returns 3, each valid position
           // replaces it below.
           Fragment f = new PeotryRecoFragment();
            Log.i("切换页面","111");
            pager.resetHeight(position);
            pager.resetHeight(0);
            if (position == 0) {
                f = new ClassicPoetryCategoryFragment();
            } else if (1 == position) {
                f = new PeotryRecoFragment();
            } else if (2 == position) {
                f = new AuthorFragment();
            }
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return columns[position];
        }

        @Override
        public int getCount() {
            return columns.length;
        }
    }


}
