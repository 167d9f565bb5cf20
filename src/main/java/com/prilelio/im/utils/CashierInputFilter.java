/*
 * Filters money input in an EditText. For each edit it rebuilds the text the field would hold and
 * accepts it by returning null only if every rule passes. Otherwise it returns the replaced slice
 * of dest, so the field stays unchanged. The decimal limit can be changed with the chainable
 * setPointerLength before the filter is used.
 */
package com.prilelio.im.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤器：只允许数字和一个小数点，小数位数不超过 pointerLength（默认 2），
 * 不允许多余的前导 0 和以小数点开头，金额不超过最大值（默认不限）。
 * 不合规的输入被丢弃，输入框保持原样。
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern NUMBER = Pattern.compile("[0-9.]*");
    private final double maxValue;
    private int pointerLength = 2;

    public CashierInputFilter() {
        this(Double.MAX_VALUE);
    }

    public CashierInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    public CashierInputFilter setPointerLength(int pointerLength) {
        this.pointerLength = pointerLength;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion and is always accepted, so text can be removed even when
        // what is left breaks a rule, for example "0.5" becoming "05".
        CharSequence typed = source.subSequence(start, end);
        if (typed.length() == 0) {
            // 删除
            return null;
        }
        CharSequence keep = dest.subSequence(dstart, dend);
        if (!NUMBER.matcher(typed).matches()) {
            // Returning the slice being replaced cancels the edit and leaves dest as it was.
            return keep;
        }
        String result = dest.subSequence(0, dstart).toString() + typed + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point == 0 || (point > 0 && result.indexOf('.', point + 1) >= 0)) {
            return keep;
        }
        // With pointerLength 2, "12.345" has its point at 2 and 6 - 2 - 1 = 3 decimals, so the
        // edit is refused.
        if (point > 0 && result.length() - point - 1 > pointerLength) {
            return keep;
        }
        if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            return keep;
        }
        if (Double.parseDouble(result) > maxValue) {
            return keep;
        }
        return null;
    }
}
