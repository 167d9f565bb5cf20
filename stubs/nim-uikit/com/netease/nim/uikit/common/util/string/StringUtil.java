/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util.string;

public final class StringUtil {
    private StringUtil() {
    }

    /** Null, empty or blank. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text without double quotes and surrounding blanks, as a stored value is used: "\"12\"" gives "12". */
    public static String stringReplace(String text) {
        return text == null ? "" : text.replace("\"", "").trim();
    }
}
