/*
 * Null-tolerant setter for TextView text.
 */
package com.prilelio.im.utils;

import android.widget.TextView;

/**
 * 视图小工具
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /** 设置文字，null 显示为空 */
    public static void setText(TextView view, String text) {
        view.setText(text == null ? "" : text);
    }
}
