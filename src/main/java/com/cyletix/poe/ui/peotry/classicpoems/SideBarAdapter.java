package com.cyletix.poe.ui.peotry.classicpoems;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyletix.poe.R;

import java.util.List;

/**
 * 按首字母排好序的列表；每个字母的第一行上方显示该字母。
 */
public class SideBarAdapter extends BaseAdapter {

    private Activity aty;
    private List<ContactsModel> list;
    private int layout;

    public SideBarAdapter(Activity aty, List<ContactsModel> list, int layout) {
        this.aty = aty;
        this.list = list;
        this.layout = layout;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = aty.getLayoutInflater().inflate(layout, parent, false);
        }
        TextView txtLetterCategory = convertView.findViewById(R.id.txt_letter_category);
        TextView txtName = convertView.findViewById(R.id.txt_name);
        TextView txtMobile = convertView.findViewById(R.id.txt_mobile);

        ContactsModel model = list.get(position);
        // The list is sorted by letter, so a row opens its letter when the row above has another.
        if (position == 0 || !model.getFirstLetter().equals(list.get(position - 1).getFirstLetter())) {
            txtLetterCategory.setVisibility(View.VISIBLE);
            txtLetterCategory.setText(model.getFirstLetter());
        } else {
            txtLetterCategory.setVisibility(View.GONE);
        }
        txtName.setText(model.getName());
        txtMobile.setText(model.getMobile());
        return convertView;
    }

    /**
     * 该字母第一行的位置，没有则 -1
     */
    public int getCurrentLetterPosition(String currentLetter) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFirstLetter().equals(currentLetter)) {
                return i;
            }
        }
        return -1;
    }
}
