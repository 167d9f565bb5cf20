package com.prilelio.live.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One gift tile of the gift sheet (picture, name, price); its background marks the chosen gift.
 */
public class GiftsLayout extends LinearLayout {

    public GiftsLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public GiftsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
