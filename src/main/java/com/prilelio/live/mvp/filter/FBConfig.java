/*
 * Fixed settings for filters and streaming; as static final constants they are inlined into the
 * code that reads them, so changing one needs that code recompiled.
 */
package com.prilelio.live.mvp.filter;

import android.content.pm.ActivityInfo;

public class FBConfig {
    public final static boolean DEBUG_MODE = false;
    /**
     * 滤镜功能总开关
     */
    public final static boolean FILTER_ENABLED = false;
    public final static String HINT_ENCODING_ORIENTATION_CHANGED = "Encoding orientation had been changed. Stop streaming first and " +
            "restart streaming will take effect";

    /**
     * 屏幕方向，ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE 横屏;
     * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
     */
    public final static int SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
}
