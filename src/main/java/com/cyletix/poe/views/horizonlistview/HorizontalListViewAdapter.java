/*
 * Turns a list of string maps into text rows for a horizontal list, showing each map's "name"
 * value and highlighting one position. The caller picks the highlighted position with
 * setSelectIndex, and getView applies it the next time rows are drawn. Recycled rows are reused
 * through a holder stored in the view's tag.
 */
package com.cyletix.poe.views.horizonlistview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyletix.poe.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HorizontalListViewAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<HashMap<String, String>> list;
	private LayoutInflater mInflater;
	/**
	 * -1 means no row is highlighted, since list positions start at 0.
	 */
	private int selectIndex = -1;

	public HorizontalListViewAdapter(Context context, ArrayList<HashMap<String, String>> list) {
		mContext = context;
		this.list = list;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		// Returns the position itself rather than the map, so callers that need the row data read
		// the list they passed in.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_horizonal_list, null);
			holder.mTitle = convertView.findViewById(R.id.ItemText);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches set colour, text size and selected state, because a recycled row may still
		// carry the styling of a row that was highlighted earlier.
		if (position == selectIndex) {
			convertView.setSelected(true);
			holder.mTitle.setTextColor(Color.RED);
			holder.mTitle.setTextSize(16);
		} else {
			holder.mTitle.setTextColor(Color.BLACK);
			holder.mTitle.setTextSize(14);
			convertView.setSelected(false);
		}
		holder.mTitle.setText(list.get(position).get("name"));

		return convertView;
	}

	public void setSelectIndex(int i) {
		selectIndex = i;
	}

	private static class ViewHolder {
		private TextView mTitle;
	}

}
