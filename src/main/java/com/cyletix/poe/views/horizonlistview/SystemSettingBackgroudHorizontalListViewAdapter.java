/*
 * Turns a list of maps, whose "img" value holds a drawable resource id, into image rows for a
 * horizontal list. Each row holds two image views showing the same drawable. The row whose id
 * string equals selectRes shows the large view and hides the small one. setSelectRes changes which
 * row is marked, and the change appears the next time rows are drawn.
 */
package com.cyletix.poe.views.horizonlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyletix.poe.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemSettingBackgroudHorizontalListViewAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<HashMap<String, Object>> list;
	private LayoutInflater mInflater;
	/**
	 * Holds the selected resource id as the decimal string of the int id, because getView compares
	 * it against each item's "img" value converted with toString.
	 */
	private String selectRes = "";

	public void setSelectRes(String selectRes) {
		this.selectRes = selectRes;
	}

	public SystemSettingBackgroudHorizontalListViewAdapter(Context context, ArrayList<HashMap<String, Object>> list,
			String selectRes) {
		mContext = context;
		this.list = list;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.selectRes = selectRes;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_system_setting_backgroud_horizonal_list, null);
			holder.ivBg = convertView.findViewById(R.id.ivBg);
			holder.ivBigBg = convertView.findViewById(R.id.ivBigBg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// toString turns a stored Integer such as 2131 into "2131", which must match selectRes
		// exactly for the row to be marked.
		if (list.get(position).get("img").toString().equals(selectRes)) {
			convertView.setSelected(true);
			// INVISIBLE rather than GONE keeps the hidden image's space, so the row's size does
			// not change when the selection moves.
			holder.ivBg.setVisibility(View.INVISIBLE);
			holder.ivBigBg.setVisibility(View.VISIBLE);
		} else {
			convertView.setSelected(false);
			holder.ivBg.setVisibility(View.VISIBLE);
			holder.ivBigBg.setVisibility(View.INVISIBLE);
		}
		// parseInt reads the id back from its string form, so "img" may be stored as an Integer or
		// as a numeric String; any other text throws NumberFormatException.
		holder.ivBg.setImageResource(Integer.parseInt(list.get(position).get("img").toString()));
		holder.ivBigBg.setImageResource(Integer.parseInt(list.get(position).get("img").toString()));

		return convertView;
	}

	private static class ViewHolder {
		private ImageView ivBg;
		private ImageView ivBigBg;
	}

}
