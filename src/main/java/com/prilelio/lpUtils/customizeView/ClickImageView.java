/*
 * An AppCompatImageView whose only change is in setPressed: the pressed state drives alpha, 0.6
 * while held and 1 otherwise.
 */
package com.prilelio.lpUtils.customizeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image used as a button: it dims while pressed.
 */
public class ClickImageView extends AppCompatImageView {

    public ClickImageView(Context context) {
        super(context);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Alpha is set after the superclass records the state, so it always matches the latest
        // value.
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
