/*
 * Vertical letter strip that splits its height into equal slots, one per entry in navigators, and
 * draws each letter centred in its slot. Touches map the finger's y position to a slot and report
 * through OnTouchingLetterChangeListener. A press gives start and changed callbacks, moving into
 * another slot gives changed, and release or cancel gives end. touchedIndex remembers the current
 * slot so that a move only reports when the slot actually changes.
 */
package com.prilelio.im.view.quickselector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表右侧的快速索引条：显示列表中出现的首字母，按下、滑动、抬起时分别回调
 */
public class IndexBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> navigators = new ArrayList<>();
    /**
     * -1 means no touch is in progress. It is reset on release or cancel.
     */
    private int touchedIndex = -1;
    private OnTouchingLetterChangeListener listener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.DKGRAY);
    }

    public void setNavigators(List<String> letters) {
        navigators.clear();
        // Copies the caller's letters into its own list, so later changes to the argument do not
        // affect the bar until this is called again.
        navigators.addAll(letters);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // An empty list gives 0 rather than dividing the height by zero.
        return navigators.isEmpty() ? 0 : getHeight() / (float) navigators.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        for (int i = 0; i < navigators.size(); i++) {
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(navigators.get(i), getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters there is no slot to map to, so the event goes to the default View
        // handling.
        if (navigators.isEmpty()) return super.onTouchEvent(event);
        int index = (int) (event.getY() / itemHeight());
        // Touches above or below the bar are clamped to the end slots. With a height of 260 and 26
        // letters, y = -5 gives slot 0 and y = 300 gives slot 25 instead of 30.
        index = Math.max(0, Math.min(navigators.size() - 1, index));
        String letter = navigators.get(index);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedIndex = index;
                if (listener != null) {
                    listener.onTouchingStart(letter);
                    listener.onTouchingLetterChanged(letter);
                }
                // Returning true on DOWN is what makes the view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) listener.onTouchingLetterChanged(letter);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                // The end callback receives the letter under the finger at release time, clamped
                // like the others.
                if (listener != null) listener.onTouchingEnd(letter);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String letter);

        void onTouchingStart(String letter);

        void onTouchingEnd(String letter);
    }
}
