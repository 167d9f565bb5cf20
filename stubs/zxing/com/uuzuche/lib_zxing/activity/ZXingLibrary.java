/*
 * Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.ZXingLibrary: set up once with the
 * application before scanning; it keeps the screen density the scanner screen is drawn with.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    static float density = 1f;

    public static void initDisplayOpinion(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }
}
