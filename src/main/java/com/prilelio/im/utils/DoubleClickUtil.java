/*
 * Global click throttle. The first call always passes, and a later call passes only once interval
 * ms of elapsed realtime have gone by since the last passing call; rejected calls do not reset the
 * timer.
 */
package com.prilelio.im.utils;

import android.os.SystemClock;

/**
 * 防重复点击
 */
public class DoubleClickUtil {
    private static long lastClickTime;

    private DoubleClickUtil() {
    }

    /**
     * 距上次有效点击不足 interval 毫秒时返回 true，调用方据此丢弃本次点击
     */
    public static synchronized boolean isDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
