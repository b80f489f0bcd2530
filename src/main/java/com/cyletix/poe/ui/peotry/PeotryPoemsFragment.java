/*
 * Inflates fg_peotry_poems as its view; the root view and host activity are kept in fields, but
 * nothing here reads them again, and no listeners or data loading are set up.
 */
package com.cyletix.poe.ui.peotry;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyletix.poe.R;

/**
 * 经典诗文
 *
 * It only inflates its layout and keeps no data.
 */
public class PeotryPoemsFragment extends Fragment {
    private View rootView;
    private Activity aty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fg_peotry_poems, container, false);
        this.aty = getActivity();
        return rootView;
    }


}
