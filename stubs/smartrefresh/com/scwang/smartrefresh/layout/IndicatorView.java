/*
 * Part of the stand-in for SmartRefreshLayout 1.x: the strip shared by ClassicsHeader and
 * ClassicsFooter, a spinner and a line of state text that SmartRefreshLayout updates.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class IndicatorView extends LinearLayout {
    protected final ProgressBar progress;
    protected final TextView text;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        int size = dp(20);
        addView(progress, new LayoutParams(size, size));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        addView(text, lp);
    }

    /** Shows the state line; the spinner turns only while work is running. */
    void show(CharSequence state, boolean working) {
        text.setText(state);
        progress.setVisibility(working ? VISIBLE : GONE);
    }

    void setColors(int background, int foreground) {
        setBackgroundColor(background);
        text.setTextColor(foreground);
    }

    protected int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
