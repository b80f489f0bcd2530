package com.cyletix.poe.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.cyletix.poe.R;

/**
 * 诗词详情的注释/译文/赏析按钮：激活时画 activated_drawable，否则画 normal_drawable。
 */
public class PoemDetailButtonView extends View {

    private Drawable activatedDrawable;
    private Drawable normalDrawable;

    public PoemDetailButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Either attribute may be missing. That drawable is then null, and its state draws
        // nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PoemDetailButtonView);
        activatedDrawable = a.getDrawable(R.styleable.PoemDetailButtonView_activated_drawable);
        normalDrawable = a.getDrawable(R.styleable.PoemDetailButtonView_normal_drawable);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content takes the size of the normal picture.
        int w = normalDrawable == null ? 0 : normalDrawable.getIntrinsicWidth();
        int h = normalDrawable == null ? 0 : normalDrawable.getIntrinsicHeight();
        // resolveSize keeps the picture's size under wrap_content but yields to a smaller limit: a
        // 48px picture under AT_MOST 40 gives 40.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Needed because onDraw picks the picture from the activated state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = isActivated() ? activatedDrawable : normalDrawable;
        if (d != null) {
            // Stretched to the whole view, whatever its intrinsic size.
            d.setBounds(0, 0, getWidth(), getHeight());
            d.draw(canvas);
        }
    }
}
