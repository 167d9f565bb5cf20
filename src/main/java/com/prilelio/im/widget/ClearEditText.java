/*
 * Shows a clear icon in the right compound drawable slot only while the field has focus and
 * non-empty text, and empties the field when a touch is released over that icon. The focus
 * listener and the text watcher both call updateClearIcon, which recomputes visibility from
 * mHasFocus and the current text. onTouchEvent treats a non-null right drawable as the sign that
 * the icon is showing. Because a View holds one focus listener, a caller that sets its own
 * replaces the one set here.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空内容。
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;
    private boolean mHasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Wrapping and mutating gives this view its own drawable state, so the tint from setColor
        // does not spread to other users of the same system icon.
        mClearDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)).mutate();
        // The icon is sized to the text size in pixels, so it scales with the font.
        int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        setOnFocusChangeListener((v, hasFocus) -> {
            mHasFocus = hasFocus;
            updateClearIcon();
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Runs once so the initial state matches the rules; with no focus yet, this leaves the
        // icon hidden.
        updateClearIcon();
    }

    /** 清除图标的颜色（color 资源） */
    public void setColor(int colorRes) {
        // colorRes is a color resource id, resolved here to a color value before tinting.
        DrawableCompat.setTint(mClearDrawable, ContextCompat.getColor(getContext(), colorRes));
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) return;
        boolean visible = mHasFocus && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Left, top and bottom drawables set elsewhere are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch is checked, and only while the icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight includes the drawable and its padding, so x from here to the
            // inner padding edge lies over the icon area.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                // Clearing the text fires afterTextChanged, which hides the icon again; returning
                // true consumes the event so the default handling does not also run.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
