/*
 * Edit field that reformats its own text after every change. It strips spaces and inserts one
 * after each group of four characters, then writes the result back into the Editable. The
 * formatting flag stops the write-back from reformatting itself. getTextWithoutSpace returns the
 * bare digits for use elsewhere.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 银行卡号输入框：每 4 位数字自动加一个空格显示，getTextWithoutSpace 取不带空格的卡号
 */
public class BankCardNumEditText extends AppCompatEditText {
    /**
     * True only while afterTextChanged replaces the text, because that replace triggers
     * afterTextChanged again.
     */
    private boolean formatting;

    public BankCardNumEditText(Context context) {
        this(context, null);
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BankCardNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String formatted = format(s.toString());
                // Replacing only when the text differs ends the cycle after one rewrite and leaves
                // already formatted text, and its cursor, untouched.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /** 去掉空格后每 4 位加一个空格，如 "6222021234" 得 "6222 0212 34" */
    static String format(String text) {
        // Only spaces are removed. Any other character is kept and counted toward the groups of
        // four, so "12a45" becomes "12a4 5".
        String digits = text.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) builder.append(' ');
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    public String getTextWithoutSpace() {
        // A null Editable gives the empty string instead of failing.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
