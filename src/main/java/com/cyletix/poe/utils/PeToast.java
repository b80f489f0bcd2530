package com.cyletix.poe.utils;

import android.widget.Toast;

import com.cyletix.poe.App;

public class PeToast {

    public static void show(String msg) {
        Toast.makeText(App.get(), msg, Toast.LENGTH_SHORT).show();
    }
}
