package com.cyletix.poe.ui.peotry.classicpoems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边字母索引条：字母自上而下平分高度排列，按住或滑动时回报手指所在的字母，抬起时隐藏。
 */
public class SideBar extends View {

    public interface OnCurrentLetterListener {
        void showCurrentLetter(String currentLetter);

        void hideCurrentLetter();
    }

    /**
     * Empty until setLetter. With no letters, nothing is drawn and touches are not consumed.
     */
    private List<String> letters = new ArrayList<>();
    private OnCurrentLetterListener onCurrentLetterListener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setLetter(List<String> letters) {
        // The list is kept as passed, not copied; invalidate redraws with it.
        this.letters = letters;
        invalidate();
    }

    public void setOnCurrentLetterListener(OnCurrentLetterListener onCurrentLetterListener) {
        this.onCurrentLetterListener = onCurrentLetterListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.size() == 0) return;
        // Each letter gets an equal cell. For example, 26 letters in 520 px give 20 px per cell.
        float cell = (float) getHeight() / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            // baseline centred in the letter's cell
            float y = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on DOWN means no further events of that gesture arrive.
        if (letters.size() == 0 || onCurrentLetterListener == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps y to a cell. For example, y = 250 in 520 px with 26 letters gives 12.5,
                // truncated to 12. A finger above or below the bar gives out-of-range values,
                // which the next line clamps.
                int index = (int) (event.getY() / getHeight() * letters.size());
                index = Math.max(0, Math.min(letters.size() - 1, index));
                onCurrentLetterListener.showCurrentLetter(letters.get(index));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onCurrentLetterListener.hideCurrentLetter();
                break;
        }
        // Consumed so that MOVE and UP keep arriving.
        return true;
    }
}
