/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util.string;

public final class StringUtil {
    private StringUtil() {
    }

    /** Null, empty or blank. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text with line breaks and tabs turned into spaces, for one-line display. */
    public static String stringReplace(String text) {
        return text == null ? "" : text.replaceAll("[\\r\\n\\t]", " ");
    }
}
