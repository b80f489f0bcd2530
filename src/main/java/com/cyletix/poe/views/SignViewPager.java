package com.cyletix.poe.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows one of its pages: when its parent does not fix its height
 * (wrap_content, or inside a ScrollView), it takes the height of the page chosen by resetHeight.
 */
public class SignViewPager extends ViewPager {

    /**
     * Index of the child whose height the pager takes.
     */
    private int current = 0;

    public SignViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据页面重新设置高度
     */
    public void resetHeight(int current) {
        // An index at or beyond the child count leaves the pager measured as a plain ViewPager.
        this.current = current;
        // Makes onMeasure run again with the new index.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height (match_parent or a fixed size) is kept; otherwise the chosen page is
        // measured within the same limits and its height becomes the pager's.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > current) {
            View child = getChildAt(current);
            // The page is measured with the pager's own specs, so padding is not subtracted.
            child.measure(widthMeasureSpec, heightMeasureSpec);
            // E.g. AT_MOST 2000 with a page measuring 600 makes the pager exactly 600.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
