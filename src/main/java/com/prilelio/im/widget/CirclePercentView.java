/*
 * Draws a grey full ring, a colored arc whose sweep follows the stored percentage, and the
 * whole-number percent text centered inside. setPercentage clamps the value and calls invalidate,
 * so the next onDraw reads the new field. Stroke widths and text size are fixed in the constructor
 * in density-scaled pixels.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按百分比画一段弧，中间显示百分数
 */
public class CirclePercentView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and multiplied by density, so a 4 dp stroke becomes 12 px on a
        // density-3 screen.
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x9B, 0x4D, 0xF5));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public float getPercentage() {
        return percentage;
    }

    /** 0 到 100 */
    public void setPercentage(float percentage) {
        // Out-of-range input is clamped: -5 is stored as 0 and 140 as 100.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // Drawing stays in the top-left square whose side is the shorter of width and height.
        float size = Math.min(getWidth(), getHeight());
        // Insetting the oval by half the stroke keeps the whole stroke inside the view; without
        // it, half of the ring would be clipped at the edges.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise 3.6 degrees per percent, so
        // 25 gives 90 degrees, a quarter ring ending at the right side.
        canvas.drawArc(oval, -90, percentage * 3.6f, false, arcPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so this moves the baseline down to center the glyphs; with ascent
        // -11 and descent 3 the baseline sits 4 px below the middle.
        float baseline = size / 2 - (metrics.ascent + metrics.descent) / 2;
        // The cast truncates, so 99.9 shows as "99%".
        canvas.drawText((int) percentage + "%", size / 2, baseline, textPaint);
    }
}
