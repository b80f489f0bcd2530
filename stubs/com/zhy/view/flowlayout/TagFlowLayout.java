// Stand-in for flowlayout-lib's com.zhy.view.flowlayout.TagFlowLayout, which Maven Central does not
// serve. Written from the app's callers (SearchAty's tag list, ui_search layout).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A FlowLayout whose children are the tag views of a TagAdapter.
 * Taps are handled by the views the adapter returns.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the children by one view per adapter item.
     */
    public void setAdapter(TagAdapter adapter) {
        // Tags here are added bare and cannot be selected, unlike the library, which wraps and
        // selects them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
