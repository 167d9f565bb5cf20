/*
 * Shows one app-wide dialog at a time from an inflated layout. Each show call first dismisses and
 * drops any dialog held in the static field, then builds a new one with MyDialogStyle. It wires a
 * single click listener to the listed view ids and returns the inflated root so callers can fill
 * it in. dismissDialog closes and clears that same shared field, so it acts on whichever dialog
 * was shown last.
 */
package cn.droidlover.xdroidmvp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.droidlover.xdroidmvp.R;

public class DialogAfferentUtil {
    /**
     * Static, so every caller shares one dialog slot regardless of which instance or context is
     * used.
     */
    private static Dialog dialog;
    private static DialogAfferentUtil instance;

    public static synchronized DialogAfferentUtil instance() {
        if (instance == null) {
            instance = new DialogAfferentUtil();
        }
        return instance;
    }

    /**
     * mContext must be an Activity, because it is cast to Activity below. Given an array of two
     * ids, both views get the same listener, and ids not found in the layout are skipped. A null
     * array wires nothing.
     */
    public View showDialog(Context mContext, int layoutId, int[] view, View.OnClickListener onClickListener, boolean canceledOnTouchOutside) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        dialog = new Dialog(mContext, R.style.MyDialogStyle);
        View mView = LayoutInflater.from(mContext).inflate(layoutId, null, false);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度填充屏幕
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度设置为Dialog自适应
        lp.gravity = Gravity.CENTER; // 设置显示位置为屏幕正中间

        if (view != null) {
            for (int ids : view) {
                View v = mView.findViewById(ids);
                if (v != null) {
                    v.setOnClickListener(onClickListener);
                }
            }
        }
        dialog.show();
        return mView;
    }

    public View showDialogMatchParent(Context mContext, int layoutId, int[] view, View.OnClickListener onClickListener) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(mContext, R.style.MyDialogStyle);
        View mView = LayoutInflater.from(mContext).inflate(layoutId, null, false);
        dialog.setContentView(mView);
        // Unlike showDialog, touching outside always cancels here, and both width and height fill
        // the screen with no gravity set.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度填充屏幕
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度填充屏幕

        if (view != null) {
            for (int ids : view) {
                View v = mView.findViewById(ids);
                if (v != null) {
                    v.setOnClickListener(onClickListener);
                }
            }
        }
        dialog.show();
        return mView;
    }

    /**
     * Hides the dialog and clears the static reference.
     */
    public void dismissDialog()
    {
        // The null check covers calls made before any dialog was shown or after it was already
        // cleared.
        if ( dialog!=null&&dialog.isShowing())
        {
            dialog.dismiss();
        }
        dialog = null;
    }
}
