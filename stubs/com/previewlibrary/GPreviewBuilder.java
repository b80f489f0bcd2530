// Stand-in for ZoomPreviewPicture's com.previewlibrary.GPreviewBuilder, which Maven Central does not
// serve. Written from the app's callers (NoteAdapter, SjCommentAdapter, PoeCommentAdapter,
// PoeCommentDetailAdapter): it opens GPreviewActivity on the chosen picture.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the pictures and options of a preview, then starts GPreviewActivity.
 */
public class GPreviewBuilder {
    /**
     * How the position in the list is shown.
     */
    public enum IndicatorType {
        /** as "current/total" */
        Number
    }

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private IndicatorType type;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /**
     * Only the urls are kept. The library passes the items themselves on, with the thumbnail
     * bounds its opening zoom starts from.
     */
    public GPreviewBuilder setData(List<? extends ThumbViewInfo> data) {
        urls.clear();
        for (ThumbViewInfo info : data) {
            urls.add(info.getUrl());
        }
        return this;
    }

    /** the picture shown first */
    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /** true: a tap on the preview closes it */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, GPreviewActivity.class);
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, currentIndex);
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, singleFling);
        intent.putExtra(GPreviewActivity.EXTRA_NUMBER, type == IndicatorType.Number);
        activity.startActivity(intent);
    }
}
