package com.cyletix.poe.views.horizonlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向列表：把 adapter 的每一项依次排成一行，可左右滑动；数据变化（notifyDataSetChanged）时重新取各项。
 */
public class HorizontalListView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * HorizontalScrollView takes one direct child, so every item goes into this row.
     */
    private LinearLayout container;
    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            // Invalidation also refills, with whatever the adapter now reports.
            fillViews();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistered so the old adapter's changes no longer refill this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // adapter must not be null, as this call would throw. The row is filled at once.
        adapter.registerDataSetObserver(observer);
        fillViews();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Each item's current view is handed back to getView for reuse.
     */
    private void fillViews() {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = container.getChildAt(i);
            View view = adapter.getView(i, old, container);
            // A reused view stays in place. A new one replaces the old at the same index, so
            // children follow positions.
            if (view != old) {
                if (old != null) {
                    container.removeViewAt(i);
                }
                container.addView(view, i);
            }
            final int position = i;
            // Set on every fill, so the reported position matches the current index.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        // Drops leftovers when the data shrank: going from 5 to 3 items removes children 3 and 4.
        while (container.getChildCount() > count) {
            container.removeViewAt(count);
        }
    }
}
