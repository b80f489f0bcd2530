package com.cyletix.poe.ui.peotry.classicpoems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyletix.poe.R;

/**
 * 推广页（Util.isOpen 为 "0" 时的第一个标签）。没有推广内容时只显示提示文字。
 */
public class ExtensionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_extension, container, false);
        // Nothing is requested, so the loading indicator is hidden at once.
        view.findViewById(R.id.progressBar1).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.logView1)).setText("暂无推广内容");
        return view;
    }
}
