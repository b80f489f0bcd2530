package com.cyletix.poe.ui.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.cyletix.poe.R;
import com.cyletix.poe.utils.TextUtil;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.views.horizonlistview.HorizontalListView;
import com.cyletix.poe.views.horizonlistview.SystemSettingBackgroudHorizontalListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 诗词背景选择：横向列表中点选背景即时预览，确定后把资源 id（文本）存入 _poe_prf_tag 的 _prf_background_res，诗词详情页读取。
 */
public class SystemSettingBackgroudAty extends Activity {

    private static final int[] BACKGROUNDS = {
            R.mipmap.pick_background_default,
            R.mipmap.pick_background_default1,
            R.mipmap.pick_background_fanzhoushanshui,
            R.mipmap.pick_background_hetangyuese,
            R.mipmap.pick_background_lougetingli,
            R.mipmap.pick_background_shuimodanqing};

    private ArrayList<HashMap<String, Object>> listData = new ArrayList<>();
    private SystemSettingBackgroudHorizontalListViewAdapter adapter;
    private View smallBackgroundBg;
    private String selectRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_system_setting_backgroud);

        for (int res : BACKGROUNDS) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("img", String.valueOf(res));
            listData.add(item);
        }
        selectRes = getSharedPreferences("_poe_prf_tag", Context.MODE_PRIVATE).getString("_prf_background_res", "");
        initViews();
    }

    private void initViews() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        smallBackgroundBg = findViewById(R.id.small_background_bg);
        if (!TextUtil.isEmpty(selectRes)) {
            smallBackgroundBg.setBackgroundResource(Integer.parseInt(selectRes));
        }

        HorizontalListView horizonlistview = findViewById(R.id.horizonlistview);
        adapter = new SystemSettingBackgroudHorizontalListViewAdapter(this, listData, selectRes);
        horizonlistview.setAdapter(adapter);
        horizonlistview.setOnItemClickListener(new HorizontalListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 预览所选背景
                selectRes = listData.get(position).get("img").toString();
                adapter.setSelectRes(selectRes);
                adapter.notifyDataSetChanged();
                smallBackgroundBg.setBackgroundResource(Integer.parseInt(selectRes));
            }
        });

        findViewById(R.id.pick_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing picked leaves the stored background as it was.
                if (!TextUtil.isEmpty(selectRes)) {
                    SharedPreferences.Editor editor = getSharedPreferences("_poe_prf_tag", Context.MODE_PRIVATE).edit();
                    editor.putString("_prf_background_res", selectRes);
                    editor.commit();
                    Util.displayToast(SystemSettingBackgroudAty.this, "设置成功");
                }
                finish();
            }
        });
    }
}
