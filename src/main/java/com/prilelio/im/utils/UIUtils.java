/*
 * Static UI helpers for dialogs, toasts and dp conversion. PROGRESS tracks the loading dialog per
 * Context. showProgressBar first hides any dialog already tracked for that Context, then shows and
 * records the new one. hideProgressBar removes and dismisses it, so each Context has at most one
 * tracked loading dialog. The alert helpers build and show an AlertDialog in one call and return
 * it.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prilelio.im.utils.toast.ToastUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 界面工具：加载框、提示框、吐司、尺寸换算
 */
public class UIUtils {
    /** 每个 Context 最近一次显示的加载框 */
    private static final Map<Context, Dialog> PROGRESS = new WeakHashMap<>();

    private UIUtils() {
    }

    public static int dip2px(int dp) {
        // Uses the system display density, not a given Context's, and adds 0.5 to round: 3 dp at
        // density 1.5 is 4.5 + 0.5 = 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void toast(String msg) {
        // Goes through ToastUtils, which cancels the previous toast; the two View-based methods
        // below create a fresh Toast each time without cancelling.
        ToastUtils.showShort(msg);
    }

    public static void showToastShort(View view, String msg) {
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(View view, String msg) {
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static Dialog showProgressBar(Context context) {
        return showProgressBar(context, null);
    }

    /** 显示不可取消的加载框，message 为空时只显示转圈 */
    public static Dialog showProgressBar(Context context, String message) {
        // Hiding first keeps a second call for the same Context from leaving an untracked dialog
        // on screen.
        hideProgressBar(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dip2px(20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (message != null && !message.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        // Neither back nor an outside tap closes it; only hideProgressBar or the returned Dialog
        // can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The WeakHashMap key does not keep the Context alive; once the Context is collected, its
        // entry disappears.
        PROGRESS.put(context, dialog);
        return dialog;
    }

    public static void hideProgressBar(Context context) {
        Dialog dialog = PROGRESS.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** 只有一个按钮的提示框，点击按钮关闭 */
    public static Dialog showMessage(Context context, String title, String message, String button) {
        return showMessage(context, title, message, button, (dialog, which) -> dialog.dismiss());
    }

    public static Dialog showMessage(Context context, String title, String message, String button,
                                     DialogInterface.OnClickListener listener) {
        // setCancelable(false) means back does not close it; the button closes it after running
        // listener.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(false).setPositiveButton(button, listener).show();
    }

    /** 带“取消”按钮的提示框 */
    public static Dialog showMessageCanel(Context context, String title, String message, String button,
                                          DialogInterface.OnClickListener listener) {
        // Back and outside taps follow the builder's default cancel behaviour here.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(button, listener)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }

    /** 确认框：“确定”执行 listener，“取消”关闭 */
    public static Dialog createDialog2(Activity activity, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }
}
