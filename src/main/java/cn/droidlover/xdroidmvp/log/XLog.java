/*
 * Static logging helpers that pass to android.util.Log and turn null messages into the text
 * "null".
 */
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

/**
 * android.util.Log under the tag "XLog" unless a tag is given.
 */
public class XLog {
    public static final String TAG = "XLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Object... args) {
        // Formats only when arguments are given, so d("t", "50%") logs the text as it is instead
        // of failing in String.format.
        Log.d(tag, args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr), tr);
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
