/*
 * Draws a dark translucent mask over the whole view, leaving a hole whose shape a subclass
 * supplies. On each size change the path is rebuilt via buildPath and switched to inverse fill.
 * onDraw therefore paints everything outside the shape and leaves the inside clear.
 */
package com.prilelio.im.comm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 活体检测取景框：整个视图盖一层半透明遮罩，只留下子类 buildPath 给出的区域透明
 */
public abstract class AbstractOverlayView extends View {
    private final Path mPath = new Path();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbstractOverlayView(Context context) {
        this(context, null);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Alpha 0xCC is 204 of 255, which is about 80% opaque black.
        mMaskPaint.setColor(0xCC000000);
        mMaskPaint.setStyle(Paint.Style.FILL);
    }

    /** 在 path 中加入透明区域的形状，width、height 为视图尺寸 */
    protected abstract void buildPath(Path path, int width, int height);

    /** 透明区域在视图中的范围 */
    public abstract Rect getMaskBounds();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first so a resize replaces the old shape rather than adding a second one.
        mPath.reset();
        buildPath(mPath, w, h);
        // The inverse fill is set after buildPath, so any fill type the subclass chose is
        // overridden.
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mMaskPaint);
    }
}
