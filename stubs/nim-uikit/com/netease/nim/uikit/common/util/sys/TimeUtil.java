/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates for display; every argument is in milliseconds. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /** Whole seconds, rounded up: 1001 ms is 2 s. */
    public static long getSecondsByMilliseconds(long milliseconds) {
        return (milliseconds + 999) / 1000;
    }

    public static String getYearMonthAndDay(long milliseconds) {
        return getDateTimeString(milliseconds, "yyyy-MM-dd");
    }

    public static String getDateStrings(long milliseconds) {
        return getDateTimeString(milliseconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateStringlp(long milliseconds) {
        return getDateTimeString(milliseconds, "yyyy.MM.dd");
    }

    public static String GetMonthDayHourMinute(Long milliseconds) {
        return getDateTimeString(milliseconds, "MM月dd日 HH:mm");
    }

    /** Now, in Beijing time. */
    public static String getBeijingNowTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return dateFormat.format(new Date());
    }

    /**
     * For a message list: the time alone today, 昨天 and the time yesterday, else the date (with
     * the time unless abbreviated).
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String time = getDateTimeString(milliseconds, "HH:mm");
        if (sameDay(now, then)) {
            return time;
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) {
            return abbreviate ? "昨天" : "昨天 " + time;
        }
        String date = getDateTimeString(milliseconds, now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "M月d日" : "yyyy年M月d日");
        return abbreviate ? date : date + " " + time;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
