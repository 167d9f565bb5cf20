/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.util.string;

public final class PhoneUtils {
    private PhoneUtils() {
    }

    /** Hides the middle four digits of an 11-digit number: 13812345678 becomes 138****5678. */
    public static String blurPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
