/*
 * Draws the 26 letters evenly down its height, less the navigation bar height, and turns touches
 * into letter indexes. During a press or move, the touch's y is divided by the row height and
 * clamped. Only when that index differs from the previous one does it show the letter in the
 * overlay TextView and call the listener. Release or cancel resets the index and hides the
 * overlay, so pressing the same letter again reports it anew.
 */
package com.prilelio.im.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：按住或滑动时回调当前字母，并在浮层 TextView 中显示它
 */
public class SideIndexBar extends View {
    public static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels subtracted from the view height before it is divided among the letters.
     */
    private int navigationBarHeight;
    /**
     * -1 means no letter is pressed; since touch indexes are clamped to 0 or more, the first DOWN
     * of a gesture always reports.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.DKGRAY);
    }

    /** 底部导航栏高度，索引条的可用高度要减去它 */
    public void setNavigationBarHeight(int height) {
        this.navigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.onIndexChangedListener = listener;
        return this;
    }

    private float itemHeight() {
        // For example, a 1300 px view with a navigation bar height of 0 gives 50 px per letter.
        return (getHeight() - navigationBarHeight) / (float) DEFAULT_INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        for (int i = 0; i < DEFAULT_INDEX_ITEMS.length; i++) {
            // Row middle minus half of (descent + ascent); ascent is negative, so this moves the
            // baseline down to center the glyph in row i.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(DEFAULT_INDEX_ITEMS[i], getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 50 px rows, y = 130 gives 2, which is "C"; touches above the bar or below
                // the last row are clamped to A or Z.
                int index = (int) (event.getY() / itemHeight());
                index = Math.max(0, Math.min(DEFAULT_INDEX_ITEMS.length - 1, index));
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(DEFAULT_INDEX_ITEMS[index]);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(DEFAULT_INDEX_ITEMS[index], index);
                    }
                }
                // Returning true keeps this view receiving the rest of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the index lets the next press on the same letter fire the listener
                // again.
                currentIndex = -1;
                if (overlayTextView != null) overlayTextView.setVisibility(GONE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
