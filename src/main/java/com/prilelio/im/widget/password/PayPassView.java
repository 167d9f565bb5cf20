package com.prilelio.im.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.prilelio.im.payment_view.PasswordView;

/**
 * 支付密码面板：在 6 位密码输入之外加“忘记密码？”，关闭、忘记密码、输满密码分别回调
 */
public class PayPassView extends PasswordView {
    private OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView forget = new TextView(context);
        forget.setText("忘记密码？");
        forget.setTextColor(Color.rgb(0x9B, 0x4D, 0xF5));
        forget.setGravity(Gravity.END);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        forget.setPadding(padding, 0, padding, padding);
        addBelowBoxes(forget);
        forget.setOnClickListener(v -> {
            if (payClickListener != null) payClickListener.onPayForget();
        });
        getImgCancel().setOnClickListener(v -> {
            if (payClickListener != null) payClickListener.onPayClose();
        });
        getVirtualKeyboardView().getLayoutBack().setOnClickListener(v -> {
            if (payClickListener != null) payClickListener.onPayClose();
        });
        setOnFinishInput(password -> {
            if (payClickListener != null) payClickListener.onPassFinish(password);
        });
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.payClickListener = listener;
    }

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }
}
