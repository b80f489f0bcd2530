// Stand-in for Android-PickerView's com.contrarywind.view.WheelView, which Maven Central does not
// serve. Written for the pickerview_custom_options layout and OptionsPickerView's stand-in.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the current item in the middle row, dark, its neighbours above and
 * below in grey. Dragging moves the current item a row per row height; a tap on a row makes it
 * current.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private int currentItem;
    private float downY;
    private int downItem;
    private boolean dragged;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        rowHeight = (int) (paint.getTextSize() * 2);
    }

    /**
     * Shows items, with the first one current; IPickerViewData items show their picker text.
     */
    public void setItems(List<?> list) {
        items.clear();
        for (Object item : list) {
            items.add(item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        currentItem = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float middleTop = (getHeight() - rowHeight) / 2f;
        // baseline offset that centres the text in its row
        float textOffset = (rowHeight - paint.descent() - paint.ascent()) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float top = middleTop + (i - currentItem) * rowHeight;
            if (top + rowHeight < 0 || top > getHeight()) {
                continue;
            }
            paint.setColor(i == currentItem ? 0xFF2A2A2A : Color.GRAY);
            canvas.drawText(items.get(i), centerX, top + textOffset, paint);
        }
        // lines above and below the current row
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middleTop, getWidth(), middleTop, paint);
        canvas.drawLine(0, middleTop + rowHeight, getWidth(), middleTop + rowHeight, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int rows = (int) ((downY - event.getY()) / rowHeight);
                if (rows != 0) {
                    dragged = true;
                }
                // The current item jumps a whole row at a time and stops when the finger lifts.
                // The library's wheel scrolls smoothly and keeps moving after a fling.
                setCurrent(downItem + rows);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // a tap: the row under the finger becomes current
                    float middleTop = (getHeight() - rowHeight) / 2f;
                    setCurrent(currentItem + (int) Math.floor((event.getY() - middleTop) / rowHeight));
                }
                return true;
            default:
                return true;
        }
    }

    private void setCurrent(int index) {
        currentItem = Math.max(0, Math.min(items.size() - 1, index));
        invalidate();
    }
}
