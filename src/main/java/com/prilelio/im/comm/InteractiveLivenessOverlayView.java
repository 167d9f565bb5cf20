/*
 * Supplies AbstractOverlayView with a circle inside a rectangle inset 10% on each side, and
 * reports that rectangle as the mask bounds.
 */
package com.prilelio.im.comm;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class InteractiveLivenessOverlayView extends AbstractOverlayView {
    private RectF mRectF = new RectF();

    public InteractiveLivenessOverlayView(Context context) {
        super(context);
    }

    public InteractiveLivenessOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveLivenessOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void buildPath(Path path, int width, int height) {


        // For 1000×800 the rect is 100,80–900,720, and the circle sits at 500,400 with radius 400,
        // half the rect width.
        mRectF.set(width * 0.1f, height * 0.1f, width * 0.9f, height * 0.9f);
         path.addCircle(mRectF.centerX(), mRectF.centerY(), mRectF.width() / 2, Path.Direction.CCW);
    }



    @Override
    public Rect getMaskBounds() {
        // Before buildPath has run, mRectF is still empty, so this gives an empty Rect.
        Rect rect = new Rect();
        mRectF.round(rect);
        return rect;
    }
}
