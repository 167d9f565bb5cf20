/*
 * Shows a centered, non-cancelable popup with the result of picking up money, chosen by an integer
 * type. PrizeOffsetDialog must run first: it builds the Dialog into the shared field, fills the
 * text and button art, and wires both buttons. showDialog and dismissDialog only act on that
 * stored Dialog. Callers learn about closing through the single OnClickListener callback, which
 * either button triggers.
 */
package com.prilelio.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.prilelio.im.R;

public class PickMoneyDialog {
    private Dialog dialog;
    private View view;
    private OnClickListener mOnClickListener;


    /**
     * Builds a fresh Dialog on every call and replaces the field, so a caller that calls this
     * twice loses its handle on the earlier one. Type 1 shows the amount, type 6 shows the first
     * "no luck" message, and any other value shows the "come back tomorrow" message with a
     * different button image.
     */
    public void PrizeOffsetDialog(Context context, String amount, int type) {
        dialog = new Dialog(context, R.style.bottomDialogTheme);

            // With both flags off, the back key and taps outside do nothing, so the close and OK
            // buttons are the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);


        view = View.inflate(context, R.layout.dialog_pick_money, null);
        TextView tv_dialog_tip = view.findViewById(R.id.tv_game_over_tip);
        TextView tv_get_offset_amount = view.findViewById(R.id.tv_get_offset_amount);
        TextView btn_dialog_ok = view.findViewById(R.id.btn_dialog_ok);
        if (type == 1) {
            tv_dialog_tip.setText("恭喜您获得");
            tv_get_offset_amount.setVisibility(View.VISIBLE);
            // The amount is shown as given, followed by a fixed suffix; for example, "5" shows as
            // "5元抵用金".
            tv_get_offset_amount.setText(amount + "元抵用金");
            btn_dialog_ok.setBackgroundResource(R.mipmap.btn_ok_pick_money);
        } else if (type == 6) {
            tv_get_offset_amount.setVisibility(View.GONE);
            tv_dialog_tip.setText("很遗憾！\n您本次没有领取到红包，\n继续努力哟～");
            btn_dialog_ok.setBackgroundResource(R.mipmap.btn_ok_pick_money);
        } else {
            tv_get_offset_amount.setVisibility(View.GONE);
            tv_dialog_tip.setText("很遗憾！\n今天红包已领完，\n请明天再来哟～");
            btn_dialog_ok.setBackgroundResource(R.mipmap.btn_redpacketrain_tomro);
        }



        dialog.setContentView(view);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.paidViewingAnimation);
            // Sizing is set after setContentView so the window wraps the inflated layout rather
            // than using the theme's default size.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 关闭弹窗
        dialog.findViewById(R.id.btn_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, so the listener sees the dialog already closed; with
                // no listener set it just closes.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onDialogDismiss();
                }
            }
        });
        // 弹窗OK按钮
        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Behaves the same as the close button, so callers cannot tell which of the two
                // closed the dialog.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onDialogDismiss();
                }
            }
        });

    }

    /**
     * Does nothing until PrizeOffsetDialog has created the dialog.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        // The isShowing check makes repeated calls harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Returns this so it can be chained; it may be set before or after the dialog is built,
     * because the click handlers read the field at click time.
     */
    public PickMoneyDialog setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }


    /**
     * One callback covers every way the dialog can close.
     */
    public interface OnClickListener {
        void onDialogDismiss();
    }

}
