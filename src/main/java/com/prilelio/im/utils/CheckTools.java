/*
 * Static input checks: null-or-empty strings, 11-digit mainland mobile numbers, a click throttle,
 * and dropping the ".0" from whole doubles for display.
 */
package com.prilelio.im.utils;

import android.os.SystemClock;

import java.util.regex.Pattern;

/**
 * 输入校验工具
 */
public class CheckTools {
    /** 大陆手机号：1 开头，第二位 3-9，共 11 位数字 */
    private static final Pattern TEL_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Time of the last accepted click, shared by every caller of isFastDoubleClick; 0 means there
     * has been none yet, so the first call always passes.
     */
    private static long lastClickTime;

    private CheckTools() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isTelPhoneNumber(String phone) {
        return phone != null && TEL_PHONE.matcher(phone).matches();
    }

    /**
     * 距上次点击不足 time 毫秒时返回 true（本次不算点击）
     */
    public static synchronized boolean isFastDoubleClick(int time) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < time) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** 整数值去掉小数部分：2.0 显示 "2"，2.5 显示 "2.5" */
    public static String doubleTrans(double num) {
        // NaN fails the equality and prints as "NaN"; infinities skip the long cast and print as
        // "Infinity".
        if (num == Math.rint(num) && !Double.isInfinite(num)) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }
}
