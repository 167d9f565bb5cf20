/*
 * Wraps ViewPager's intercept check so an IllegalArgumentException thrown while handling
 * multi-touch is caught. The event is then reported as not intercepted, and children such as a
 * zoomable image keep receiving the gesture.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图预览用的 ViewPager：图片缩放时多指触摸可能使 ViewPager 抛出 IllegalArgumentException，这里吞掉它
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture with the child view instead of letting the
            // exception propagate.
            return false;
        }
    }
}
