package com.cyletix.poe.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyletix.poe.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * “我的”页面的菜单列表：每行显示 name，img（mipmap 资源 id 的文本）作为左侧图标；点击由页面按 class 打开。
 */
public class UsercenterAdapter extends BaseAdapter {

    private Activity aty;
    private ArrayList<HashMap<String, Object>> list;

    public UsercenterAdapter(Activity aty, ArrayList<HashMap<String, Object>> list) {
        this.aty = aty;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // Rows are recycled, so every field below is set again on each call.
        if (contentView == null) {
            contentView = aty.getLayoutInflater().inflate(R.layout.item_usercenter, parent, false);
        }
        TextView tvName = contentView.findViewById(R.id.tvName);
        tvName.setText(list.get(position).get("name").toString());
        // img is held as text and parsed back, so a non-numeric value throws
        // NumberFormatException. A value of 0 leaves the row without an icon.
        int img = Integer.parseInt(list.get(position).get("img").toString());
        tvName.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
        return contentView;
    }
}
