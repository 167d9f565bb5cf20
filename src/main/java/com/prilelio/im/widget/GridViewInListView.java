/*
 * Overrides measurement so the grid reports the full height of all its rows instead of scrolling
 * within a limited height.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容展开的 GridView，用于嵌在其他可滚动视图中
 */
public class GridViewInListView extends GridView {

    public GridViewInListView(Context context) {
        super(context);
    }

    public GridViewInListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits; AT_MOST with it lets the grid grow to its content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
