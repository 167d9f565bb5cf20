/*
 * A ProgressBar set to indeterminate mode in both constructors, so it animates continuously
 * without a progress value.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 图片加载中的转圈提示
 */
public class PictureSpinView extends ProgressBar {

    public PictureSpinView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public PictureSpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
