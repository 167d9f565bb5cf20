/*
 * Builds an AlertDialog with a cancel button and a recharge button; the recharge button dismisses
 * the dialog and then calls the registered listener. PayTipDialog has to run before showDialog,
 * because the dialog field is null until then.
 */
package com.prilelio.im.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 聚币不足的提示框：“去充值”回调 onRecharge
 */
public class JubiDialog {
    private AlertDialog dialog;
    private OnClickListener mOnClickListener;

    public void PayTipDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("聚币不足")
                .setMessage("您的聚币余额不足，是否去充值？")
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .setPositiveButton("去充值", (d, which) -> {
                    d.dismiss();
                    // The listener is read at click time, so it may be set before or after
                    // PayTipDialog; with none set, the button only closes the dialog.
                    if (mOnClickListener != null) {
                        mOnClickListener.onRecharge();
                    }
                })
                .create();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public void showDialog() {
        dialog.show();
    }

    public interface OnClickListener {
        void onRecharge();
    }
}
