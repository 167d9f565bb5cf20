/*
 * Date formatting helpers built on SimpleDateFormat with Locale.CHINA and the device's default
 * time zone; each call creates a new formatter.
 */
package com.prilelio.im.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    /** 毫秒时间戳按 pattern 格式化 */
    public static String timeformat(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** 秒级时间戳（文本）按 pattern 格式化；空值返回空串 */
    public static String timeStamp2Date(String seconds, String pattern) {
        // The literal text "null" is treated like an empty value; any other non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        if (seconds == null || seconds.isEmpty() || "null".equals(seconds)) {
            return "";
        }
        return timeformat(pattern, Long.parseLong(seconds) * 1000L);
    }

    /** 请求用的月份，如 2020-05 */
    public static String formatDateMonthYear(long millis) {
        return timeformat("yyyy-MM", millis);
    }

    /** 显示用的月份，如 2020年05月 */
    public static String formatDateMonthYear2(long millis) {
        return timeformat("yyyy年MM月", millis);
    }

    /** 星期几，前后带空格，如 " 周三 " */
    public static String getWhatDay(long millis) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // WEEK_DAYS; Wednesday, 4, maps to index 3.
        return " " + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1] + " ";
    }
}
