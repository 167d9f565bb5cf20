/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtil {
    public static int screenWidth;
    public static int screenMin;
    public static float density;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenMin = Math.min(screenWidth, metrics.heightPixels);
        density = metrics.density;
    }

    private ScreenUtil() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
