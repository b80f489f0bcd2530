// Stand-in for the preview screen of ZoomPreviewPicture (com.previewlibrary), which Maven Central
// does not serve. Started by GPreviewBuilder.start(); it shows one picture on black.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the picture at the chosen index, loaded with Glide, with "index/total" above it
 * when the number indicator is asked for. With single fling a tap closes it.
 */
public class GPreviewActivity extends Activity {
    static final String EXTRA_URLS = "urls";
    static final String EXTRA_INDEX = "index";
    static final String EXTRA_SINGLE_FLING = "single_fling";
    static final String EXTRA_NUMBER = "number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Only this one picture is shown, and it cannot be zoomed. The library's preview pages
        // through all the urls and lets the picture be zoomed.
        Glide.with(this).load(urls.get(index)).into(image);

        if (getIntent().getBooleanExtra(EXTRA_NUMBER, false)) {
            TextView number = new TextView(this);
            number.setTextColor(Color.WHITE);
            number.setTextSize(16);
            number.setPadding(0, 40, 0, 0);
            number.setText((index + 1) + "/" + urls.size());
            root.addView(number, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }

        if (getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false)) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setContentView(root);
    }
}
