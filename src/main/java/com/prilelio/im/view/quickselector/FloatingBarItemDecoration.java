/*
 * Draws section titles for a grouped list in three steps. getItemOffsets leaves a titleHeight gap
 * above every row whose adapter position is a key in headers. onDraw paints the title into that
 * gap. onDrawOver paints the title of the group that contains the first visible row, pinned at the
 * top. The headers map is read on every pass and never copied, so the caller must keep it in step
 * with the adapter.
 */
package com.prilelio.im.view.quickselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按首字母分组的列表装饰：每组第一行上方画分组标题，当前组的标题悬停在列表顶部。
 * headers 的键为分组第一行的位置，值为标题。
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Its keys must be inserted in ascending position order, because onDrawOver takes the last key
     * that is not after the first visible row.
     */
    private final LinkedHashMap<Integer, String> headers;
    private final int titleHeight;
    private final int textPaddingLeft;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, LinkedHashMap<Integer, String> headers) {
        this.headers = headers;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp converted to pixels, and the text size uses scaledDensity so it follows
        // the user's font scale.
        titleHeight = (int) (28 * density);
        textPaddingLeft = (int) (16 * density);
        backgroundPaint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, headers.containsKey(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String title = headers.get(position);
            if (title != null) {
                // The title sits in the gap created by getItemOffsets, which ends exactly at the
                // child's top edge.
                drawTitle(c, parent, child.getTop() - titleHeight, title);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        String title = null;
        for (Map.Entry<Integer, String> entry : headers.entrySet()) {
            // Keeps overwriting the title, so the group that starts closest before or at
            // firstPosition wins. For keys 0, 5 and 12 with firstPosition 7, the title at key 5 is
            // used.
            if (entry.getKey() <= firstPosition) title = entry.getValue();
        }
        // A null title happens when no group starts at or before the first row, including when
        // that row has no adapter position (-1).
        if (title == null) return;
        int top = 0;
        View first = parent.getChildAt(0);
        // When the next row starts a new group, the pinned title is pushed up by the incoming one.
        // With titleHeight 84 and a first row whose bottom is at 50, the title is drawn at top
        // -34.
        if (headers.containsKey(firstPosition + 1) && first.getBottom() < titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, title);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, backgroundPaint);
        // Moves the baseline so the text's visual middle lands on the band's centre line. ascent
        // is negative, so (descent + ascent) / 2 is the offset from the baseline to the glyph
        // centre.
        float baseline = top + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        c.drawText(title, parent.getPaddingLeft() + textPaddingLeft, baseline, textPaint);
    }
}
