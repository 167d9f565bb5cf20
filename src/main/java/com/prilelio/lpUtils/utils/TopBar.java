package com.prilelio.lpUtils.utils;

import android.content.Context;

/**
 * Status-bar height, used as top padding under a transparent status bar.
 */
public class TopBar {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
