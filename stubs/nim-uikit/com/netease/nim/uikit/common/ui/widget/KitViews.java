/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.ui.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/** The kit's screens build their views in code with these. */
public final class KitViews {
    private KitViews() {
    }

    /** Makes a scrolling column the activity's content, headed by the title; returns the column. */
    public static LinearLayout screen(Activity activity, CharSequence title) {
        LinearLayout column = column(activity);
        TextView titleView = text(activity, title);
        titleView.setTextSize(18);
        column.addView(titleView);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        activity.setContentView(scroll);
        activity.setTitle(title);
        return column;
    }

    public static LinearLayout column(android.content.Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = ScreenUtil.dip2px(8);
        column.setPadding(pad, pad, pad, pad);
        return column;
    }

    public static TextView text(android.content.Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = ScreenUtil.dip2px(4);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public static Button button(ViewGroup parent, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setMinWidth(0); // as wide as its word, so a row of buttons leaves room beside them (the chat's input box)
        button.setMinimumWidth(0);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
