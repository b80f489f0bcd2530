/*
 * Shows a list of categories, each a name above a four-column grid of its subcategories. Every
 * bind builds a fresh CategoryGridAdapter over the row's child list, sets the grid's columns,
 * spacing and selector, and then sizes the grid's height. Tapping a grid cell starts
 * ClassicPoemsListAty with that cell's cateName as an extra.
 */
package com.cyletix.poe.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.poe.R;
import com.cyletix.poe.bean.PeotryBean;
import com.cyletix.poe.ui.peotry.ClassicPoemsListAty;
import com.cyletix.poe.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PeotryCategoryAdapter extends RecyclerView.Adapter<PeotryCategoryAdapter.MyViewHolder> {
    private ArrayList<PeotryBean> list;
    private Context context;
    /**
     * Replaced on every bind, so it holds only the grid adapter of the row bound last.
     */
    private CategoryGridAdapter adapter;

    public PeotryCategoryAdapter(Context context, ArrayList<PeotryBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poetry_category, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        // A new grid adapter on each bind means a recycled holder never shows the previous row's
        // subcategories.
        adapter = new CategoryGridAdapter(context, list.get(position).getChildlist());
        holder.gridView.setAdapter(adapter);
        holder.gridView.setNumColumns(4);
        holder.gridView.setHorizontalSpacing(3);
        holder.gridView.setVerticalSpacing(3);
        // A transparent selector keeps the grid from drawing a highlight when a cell is touched.
        holder.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Runs last, so the grid already has its adapter, four columns and spacing when its height
        // is set from its children.
        ListViewUtil.setGridViewHeightBasedOnChildren(holder.gridView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        GridView gridView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            gridView = itemView.findViewById(R.id.gridView);
        }
    }

    /**
     * 分类信息adapter
     */
    private class CategoryGridAdapter extends BaseAdapter {
        /**
         * Each map is one subcategory; only cateName is read, and every map must hold it because
         * getView calls toString on the value.
         */
        private List<HashMap<String, String>> lstDate;
        private Context context;
        private TextView txtName;
        private ImageView ivLogo;
        //标识选择的Item
        private int clickTemp = -1;

        public CategoryGridAdapter(Context context, ArrayList<HashMap<String, String>> list) {
            this.context = context;
            this.lstDate = list;
        }

        @Override
        public int getCount() {
            return lstDate.size();
        }

        @Override
        public Object getItem(int position) {
            return lstDate.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions; the grid keeps no stable ids.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final HashMap<String, String> category = lstDate.get(position);
            // A new cell is inflated on every call without a parent; convertView is not reused, so
            // each cell has fresh views and its own listener.
            View cellView = LayoutInflater.from(context).inflate(R.layout.item_poetry_category_grid,null);
            ((TextView) cellView.findViewById(R.id.tvName)).setText(category.get("cateName").toString());
            cellView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // category is captured per cell, so the intent carries the name of the tapped
                    // cell rather than the row's category name.
                    Intent intent = new Intent(context,ClassicPoemsListAty.class);
                    intent.putExtra("cateName",category.get("cateName").toString());
                    context.startActivity(intent);
                }
            });
            return cellView;
        }
    }

}
