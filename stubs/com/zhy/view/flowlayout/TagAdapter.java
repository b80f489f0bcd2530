// Stand-in for flowlayout-lib's com.zhy.view.flowlayout.TagAdapter, which Maven Central does not
// serve. Written from the app's callers (SearchAty's tag list).
package com.zhy.view.flowlayout;

import android.view.View;

/**
 * Supplies the tags of a TagFlowLayout: one view per item of the array.
 */
public abstract class TagAdapter<T> {
    private final T[] datas;

    /**
     * Only the array form is here; the library's adapter also takes a List.
     */
    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.length;
    }

    public T getItem(int position) {
        return datas[position];
    }

    /**
     * Returns the view of the tag at position; parent is the layout it goes into.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
