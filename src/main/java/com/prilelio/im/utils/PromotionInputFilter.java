/*
 * Limits an input field to digits with a value no greater than MAX_VALUE, which is 2000 unless
 * given. filter builds the text that the edit would produce; if that exceeds the limit it shows a
 * toast and keeps the old text.
 */
package com.prilelio.im.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.prilelio.im.utils.toast.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字输入过滤器，限制输入的最大值
 *
 */

public class PromotionInputFilter implements InputFilter {
    private int MAX_VALUE=2000;
    private static final String ZERO  = "0";//校验字符串
    /**
     * Matches zero or more digits; because an empty source is handled first, it rejects any
     * non-digit, including a decimal point or minus sign.
     */
    Pattern mPattern;//校验正则

    public PromotionInputFilter(){
        mPattern = Pattern.compile("([0-9])*");
    }

    public PromotionInputFilter(int maxvalue){
        this.MAX_VALUE = maxvalue;
        mPattern = Pattern.compile("([0-9])*");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning "" lets it through, so deletions are
            // never checked against the limit.
            return "";
        }
        //验证非数字的情况
        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }

        //验证输入金额的大小
        double sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        if (sumText > MAX_VALUE) {
            // Only a positive limit shows the toast; the edit is refused either way.
            if(MAX_VALUE>0){
                ToastUtils.showShort("最多输入"+MAX_VALUE);
            }
            // Returning the text being replaced leaves the field unchanged; for a plain insertion
            // dstart equals dend, so this is empty.
            return dest.subSequence(dstart, dend);
        }
        // The typed digits replace the selected range, or are inserted where dstart equals dend.
        return sourceText;
    }
}
