/*
 * Strips emoji from text as it enters a view that uses this InputFilter. filter walks the inserted
 * range one code point at a time, drops each one isEmoji accepts, and returns the rest. Returning
 * null instead tells Android to keep the input unchanged, which happens when nothing was dropped.
 */
package com.prilelio.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤器：去掉输入中的表情符号（emoji），其余字符保留
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        String text = source.subSequence(start, end).toString();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isEmoji(codePoint)) {
                changed = true;
            } else {
                kept.appendCodePoint(codePoint);
            }
            // Stepping by charCount keeps a surrogate pair together, so a character such as
            // U+1F600 advances i by 2.
            i += Character.charCount(codePoint);
        }
        return changed ? kept.toString() : null;
    }

    /** 是否为表情符号（补充平面字符、杂项符号、连接符与变体选择符） */
    public static boolean isEmoji(int codePoint) {
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0xFE0F;
    }
}
