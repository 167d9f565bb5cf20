/*
 * Builds a payment password pad entirely in code: a title bar with a close icon, a row of six
 * boxes, then the keypad. Keypad presses flow from VirtualKeyboardView into the typed digits held
 * in password, and every change redraws the boxes as dots. The finish callback fires once the
 * sixth digit arrives. The close icon and the keyboard are exposed so the host can attach its own
 * handlers.
 */
package com.prilelio.im.payment_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位支付密码输入：标题栏（左侧关闭按钮）、6 个密码格、数字键盘。
 * 输满 6 位时把密码交给 setOnFinishInput 设置的回调。
 */
public class PasswordView extends LinearLayout {
    public static final int PASSWORD_LENGTH = 6;

    private final ImageView imgCancel;
    private final TextView titleView;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private final VirtualKeyboardView virtualKeyboardView;
    /**
     * The only record of typed digits. It is never cleared here, so after a finished entry the
     * view keeps all six digits and ignores further ones until digits are deleted.
     */
    private final StringBuilder password = new StringBuilder();
    private OnPasswordInputFinishText onFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout titleBar = new FrameLayout(context);
        imgCancel = new ImageView(context);
        imgCancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Sizes are in dp and converted by density: at density 3, 44 dp gives 132 px.
        int iconSize = (int) (44 * density);
        titleBar.addView(imgCancel, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setText("请输入支付密码");
        titleView.setTextSize(17);
        titleBar.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The title bar reuses the icon size as its height, so the close icon fills it vertically.
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, iconSize));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        int boxSize = (int) (44 * density);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            LayoutParams params = new LayoutParams(boxSize, boxSize);
            // These margins are raw pixels, not dp, so the gap between boxes stays 4 px on any
            // screen.
            params.setMargins(2, 0, 2, 0);
            boxRow.addView(box, params);
            boxes[i] = box;
        }
        int padding = (int) (20 * density);
        boxRow.setPadding(0, padding, 0, padding);
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        virtualKeyboardView = new VirtualKeyboardView(context);
        virtualKeyboardView.setOnKeyListener(new VirtualKeyboardView.OnKeyListener() {
            @Override
            public void onDigit(String digit) {
                // A seventh digit is dropped, so the password never exceeds six characters.
                if (password.length() >= PASSWORD_LENGTH) return;
                password.append(digit);
                refreshBoxes();
                // Fires only on the press that brings the length to exactly 6. Deleting one digit
                // and typing again fires a second time.
                if (password.length() == PASSWORD_LENGTH && onFinishInput != null) {
                    onFinishInput.inputFinishText(password.toString());
                }
            }

            @Override
            public void onDelete() {
                // Delete on empty input does nothing, instead of calling deleteCharAt(-1).
                if (password.length() == 0) return;
                password.deleteCharAt(password.length() - 1);
                refreshBoxes();
            }
        });
        addView(virtualKeyboardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void refreshBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Box i shows a dot when i is below the typed length: with 2 digits, boxes 0 and 1 are
            // filled and the rest are blank.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    /** 标题下方插入一个视图（如“忘记密码”） */
    protected void addBelowBoxes(android.view.View view) {
        // Index 2 places the view after the title bar and the box row, which are children 0 and 1,
        // and ahead of the keypad.
        addView(view, 2);
    }

    public ImageView getImgCancel() {
        return imgCancel;
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return virtualKeyboardView;
    }

    /**
     * Replaces any earlier callback. With none set, a full entry is only shown, not reported.
     */
    public void setOnFinishInput(OnPasswordInputFinishText onFinishInput) {
        this.onFinishInput = onFinishInput;
    }
}
