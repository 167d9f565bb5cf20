/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util;

import android.os.SystemClock;

/** Drops a second tap that comes within the given time of the last accepted one. */
public final class DoubleClickUtil {
    private static long lastClick = -1;

    private DoubleClickUtil() {
    }

    /** True when the last accepted tap was less than intervalMs ago; otherwise records this tap. */
    public static synchronized boolean isDoubleClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < intervalMs) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
