/*
 * Builds a numeric keypad in code: a collapse strip on top and a three-column grid of twelve keys.
 * Each key click goes to the single OnKeyListener. Digits go through onDigit with the key's text,
 * and the delete key goes through onDelete.
 */
package com.prilelio.im.payment_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘：顶部一条收起区域（getLayoutBack），下面 1–9、0 和删除键
 */
public class VirtualKeyboardView extends LinearLayout {
    private final TextView layoutBack;
    private OnKeyListener onKeyListener;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        int keyHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        layoutBack = new TextView(context);
        layoutBack.setText("﹀");
        layoutBack.setGravity(Gravity.CENTER);
        // The collapse strip is half a key tall: at density 2, keys are 100 px and the strip is 50
        // px.
        addView(layoutBack, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight / 2));
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(3);
        // Twelve entries fill four rows of three. The empty entry keeps 0 centered under 8.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (String key : keys) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(20);
            // The blank slot is transparent and gets no click listener below, so it does nothing
            // when pressed.
            keyView.setBackgroundColor(key.isEmpty() ? Color.TRANSPARENT : Color.WHITE);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 combined with a column weight of 1 splits each row evenly among its three
            // keys.
            params.width = 0;
            params.height = keyHeight;
            params.setMargins(1, 1, 1, 1);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> {
                    // Presses made before a listener is set are ignored.
                    if (onKeyListener == null) return;
                    // The delete key is matched by its label, so renaming that label means
                    // changing this check too.
                    if ("删除".equals(key)) onKeyListener.onDelete();
                    else onKeyListener.onDigit(key);
                });
            }
            grid.addView(keyView, params);
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 收起键盘的区域 */
    public View getLayoutBack() {
        return layoutBack;
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.onKeyListener = listener;
    }

    public interface OnKeyListener {
        void onDigit(String digit);

        void onDelete();
    }
}
