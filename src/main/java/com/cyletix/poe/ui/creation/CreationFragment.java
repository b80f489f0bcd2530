/*
 * Hosts the creation tab: a pager with two child pages tied to a tab indicator whose titles come
 * from columns, plus a create button that opens a full-screen popup for a logged-in user. The
 * popup is built on its first show and reused afterwards. Its entries start AddNoteAty, start
 * AddPoeteamAty with a default team picture read from a config JSON array, or just close it. aty
 * is taken from getActivity in onCreateView and is used by all the click handlers.
 */
package com.cyletix.poe.ui.creation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyletix.poe.App;
import com.cyletix.poe.R;
import com.cyletix.poe.ui.usercenter.AddPoeteamAty;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.views.SignViewPager;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** 创作页面 */
public class CreationFragment extends Fragment {

  private SignViewPager pager;
  private TabPageIndicator indicator;

  private ArrayList<Fragment> list;
  /**
   * Drives both the tab titles and getCount, so a new page needs a title here and a branch in
   * getItem.
   */
  private String[] columns = {"  随笔  ", "诗共赏"};
  private View v;
  private Activity aty;

  private PopupWindow popupWindow;
  private View contentView;

  /** 显示弹出框 */
  private void showPopwindow(View anchor) {
    // The popup and its listeners are set up once; later calls only show it again.
    if (popupWindow == null) {
      contentView = LayoutInflater.from(aty).inflate(R.layout.pop_creation_pub, null);
      popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      popupWindow.setFocusable(true);
      popupWindow.setBackgroundDrawable(new BitmapDrawable());
      popupWindow.setOutsideTouchable(true);
      popupWindow.setTouchable(true);
      contentView.findViewById(R.id.createNote).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          popupWindow.dismiss();
          Intent intent = new Intent(aty, AddNoteAty.class);
          aty.startActivity(intent);
        }
      });
      contentView.findViewById(R.id.createPoeteam).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          popupWindow.dismiss();
          Intent intent = new Intent(aty, AddPoeteamAty.class);
          // All extras are strings: isAdd "1", an empty teamId and the current nickname.
          intent.putExtra("isAdd", "1");
          intent.putExtra("teamId", "");
          intent.putExtra("userNick", Util.user_nickname);
          // 从配置中获取默认图片
          String teamPic = null;
          try {
            // The default picture is the "conValue" of element 4 in the config array; if the
            // config is missing, malformed or has fewer than five entries, the exception is
            // printed and a null teamPic is still put in the map.
            JSONArray arr = new JSONArray(Util.CONFIG_JS);
            JSONObject obj = arr.getJSONObject(4);
            teamPic = obj.getString("conValue");// 默认图标
          } catch (Exception e) {
            e.printStackTrace();
          }
          HashMap<String, String> datas = new HashMap<String, String>();
          datas.put("teamPic", teamPic);
          datas.put("userNick", Util.user_nickname);
          // A HashMap is Serializable, so it travels through the Intent as a Serializable extra.
          intent.putExtra("comdetail", datas);
          aty.startActivity(intent);
        }
      });
      contentView.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          popupWindow.dismiss();
        }
      });
    }
    // The anchor is the tapped view, and the window fills the whole screen.
    popupWindow.showAsDropDown(anchor);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ui_tab_creation, container, false);
    // Kept for the click handlers, which start activities through it.
    this.aty = getActivity();
    this.v = view;

    initViews(view);
    return view;
  }

  private void initViews(final View view) {
    pager = view.findViewById(R.id.viewpager);
    indicator = view.findViewById(R.id.indicator);
    list = new ArrayList<Fragment>();
    list.add(new NoteFragment());
    list.add(new SjFragment());
    ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
    pager.setAdapter(adapter);
    // With two pages, a limit of 3 keeps both pages alive when switching tabs.
    pager.setOffscreenPageLimit(3);
    // The indicator is attached after the adapter is set and starts on page 0.
    indicator.setViewPager(pager, 0);

    view.findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The popup opens only when isLoggedIn returns true for this activity.
        if (App.get().isLoggedIn(aty)) {
          showPopwindow(v);
        }
      }
    });
  }

  private class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for that position yet; position
     * 0 yields a NoteFragment, position 1 an SjFragment, and any other position the NoteFragment
     * built on the first line.
     */
    @Override
    public Fragment getItem(int position) {
      Fragment item = new NoteFragment();
      pager.resetHeight(position);
      pager.resetHeight(0);
      if (position == 0) {
        return new NoteFragment();
      } else if (1 == position) {
        return new SjFragment();
      }
      return item;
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
