/*
 * Keeps one application-wide Context in a static field, set by init and returned by getContext,
 * and adds three small string helpers for splitting text around a separator and checking for
 * Chinese-only text.
 */
package com.prilelio.im.utils.toast;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 工具类初始化（保存应用 Context），以及几个字符串小工具。
 */
public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        // Stores only getApplicationContext(), so an Activity passed in is not held by this static
        // field.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }

    /** 分隔符之前的部分；没有分隔符时返回原串 */
    public static String inFront(String str, String separator) {
        int index = str.indexOf(separator);
        return index < 0 ? str : str.substring(0, index);
    }

    /** 分隔符之后的部分；没有分隔符时返回空串 */
    public static String inRear(String str, String separator) {
        int index = str.indexOf(separator);
        // Only the first separator counts, e.g. inRear("a=b=c", "=") gives "b=c".
        return index < 0 ? "" : str.substring(index + separator.length());
    }

    /** 是否全部为汉字（姓名中的间隔号“·”也可） */
    public static boolean isChinese(String str) {
        // Null and the empty string both give false, because "+" needs at least one character.
        return str != null && str.matches("[\\u4e00-\\u9fa5·]+");
    }
}
