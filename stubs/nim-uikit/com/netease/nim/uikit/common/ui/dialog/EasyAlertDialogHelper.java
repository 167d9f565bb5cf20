/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public final class EasyAlertDialogHelper {
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    private EasyAlertDialogHelper() {
    }

    /** With the texts 确定 and 取消 on the buttons. */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       boolean cancelable, OnDialogActionListener listener) {
        return createOkCancelDiolag(context, title, message, null, null, cancelable, listener);
    }

    /** Empty or null title and button texts fall back to none and 确定 / 取消. */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       CharSequence okText, CharSequence cancelText, boolean cancelable,
                                                       OnDialogActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(empty(okText) ? "确定" : okText, (d, which) -> {
                    if (listener != null) {
                        listener.doOkAction();
                    }
                })
                .setNegativeButton(empty(cancelText) ? "取消" : cancelText, (d, which) -> {
                    if (listener != null) {
                        listener.doCancelAction();
                    }
                });
        if (!empty(title)) {
            builder.setTitle(title);
        }
        return new EasyAlertDialog(builder.create());
    }

    private static boolean empty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
