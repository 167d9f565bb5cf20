/*
 * Builds a centered pay prompt for a live stream with price, try-again and pay-now actions, and
 * reports choices through a listener. PayTipDialog must run first: it creates the Dialog and binds
 * the price and try-again views that setTextPrice and setTryAgainHide change. Each button closes
 * through dismiss, so onDismissed follows every one of them as well as any other dismissal.
 */
package com.prilelio.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.prilelio.im.R;

/**
 * 付费对话框
 */

public class PaidViewingDialog {

    private View view;
    private Dialog dialog;
    private OnClickListener mOnClickListener;
    /**
     * Null until PayTipDialog runs; the setters check for that and then do nothing.
     */
    private TextView tv_live_price;
    private TextView tv_try_again;


    public void PayTipDialog(final Context context) {
        dialog = new Dialog(context, R.style.paid_viewing_theme);
        view = View.inflate(context, R.layout.dialog_live_pay, null);
        tv_live_price = view.findViewById(R.id.tv_live_price);
        tv_try_again = view.findViewById(R.id.tv_try_again);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.paidViewingAnimation);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.close_live_charge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Registered on the dialog itself, so it fires for the close button, both action buttons,
        // dismissDialog and any other dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnClickListener != null) {
                    mOnClickListener.onDismissed();
                }
            }
        });

        dialog.findViewById(R.id.tv_try_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so onDismissed is raised on this path too.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onTryAgain();
                }
            }
        });

        dialog.findViewById(R.id.tv_pay_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onPayNow();
                }
            }
        });



    }

    //设置直播费用
    public void setTextPrice(String liveAmount){
        if (tv_live_price != null) {
            // Shows the amount as given after a ¥ sign; for example, 9.9 becomes ¥9.9.
            tv_live_price.setText("¥"+liveAmount);
        }
    }

    //设置试看隐藏
    public void setTryAgainHide(){
        if (tv_try_again != null) {
            tv_try_again.setVisibility(View.GONE);
        }
    }
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns this for chaining; the listener is read when an event fires, so it may be set before
     * or after PayTipDialog.
     */
    public PaidViewingDialog setOnPublishClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public interface OnClickListener {
        //先试看
        void onTryAgain();

        //支付
        void onPayNow();

        //销毁时触发
        void onDismissed();
    }
}
