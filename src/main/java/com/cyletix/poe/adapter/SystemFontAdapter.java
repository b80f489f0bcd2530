/*
 * ListView adapter that lists fonts, drawing each row's name in its own typeface loaded from the
 * app assets under fonts/. A check icon is visible only on rows whose fontName equals selectRes,
 * and rows with an empty fontName use the default typeface. setSelectRes changes which font is
 * marked, but the rows only change once the list redraws.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletix.poe.R;
import com.cyletix.poe.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemFontAdapter extends BaseAdapter {

    private Context context = null;//运行上下文

    private LayoutInflater layoutInflater = null;//界面生成器

    /**
     * Each map needs a "fontName" (the asset file name) and a "name" (the label shown); both are
     * read with toString.
     */
    private ArrayList<HashMap<String, Object>> list = null;//数据

    /**
     * Compared by equals with each row's fontName, so every row with the same file name is marked.
     */
    private String selectRes = "";

    private AssetManager mgr;

    /**
     * Only stores the value; the caller must call notifyDataSetChanged for the check icons to
     * move.
     */
    public void setSelectRes(String selectRes) {
        this.selectRes = selectRes;
    }

    public SystemFontAdapter(Context context, ArrayList<HashMap<String, Object>> list,String selectRes) {
        this.context = context;
        //根据context上下文获取布局生成器
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
        mgr = context.getAssets();
        this.selectRes = selectRes;
    }

    @Override
    public int getCount() {
        //这个返回值实际返回的是listView的行数
        if (list != null) {
            // A null list gives zero rows, so getItem and getView are never asked for a position.
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the row id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // 页面
        if (contentView == null) {
            //通过layoutInflater获取item_system_font布局文件
            contentView = layoutInflater.inflate(R.layout.item_system_font, null);
        }

        //实例化item_system_font上面的控件
        TextView tvName = contentView.findViewById(R.id.tvName);
        ImageView tvStatus = contentView.findViewById(R.id.tvStatus);

        // toString throws NullPointerException if a map has no "fontName", so every row must carry
        // that key.
        if (list.get(position).get("fontName").toString().equals(selectRes)){
            tvStatus.setVisibility(View.VISIBLE);
        }else{
            tvStatus.setVisibility(View.INVISIBLE);
        }

        String fontName = list.get(position).get("fontName").toString();
        if (TextUtil.isEmpty(fontName)){
            tvName.setTypeface(null);
        }else{
            // A Typeface is built from the asset on every getView, for example "fonts/" + "a.ttf";
            // a file missing from assets makes this call fail.
            tvName.setTypeface(Typeface.createFromAsset(mgr, "fonts/" + fontName));
        }
        // A recycled view gets its typeface, icon state and label reset here, so no earlier row's
        // state carries over.
        tvName.setText(list.get(position).get("name").toString());

        return contentView;
    }
}
