package com.cyletix.poe.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PeGlideUtil {

    /**
     * 用 Glide 把网络图片加载进 ImageView
     */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
