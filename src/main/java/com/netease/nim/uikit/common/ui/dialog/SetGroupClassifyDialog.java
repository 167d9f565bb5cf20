package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks a group owner whose group has no category yet to set one: 去设置 calls onSetGroupClassify,
 * 取消 calls onSetGroupClassifyCancel.
 */
public class SetGroupClassifyDialog {
    public interface OnClickListener {
        void onSetGroupClassify();

        void onSetGroupClassifyCancel();
    }

    private OnClickListener listener;
    private AlertDialog dialog;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /** Builds the dialog on the given screen; showDialog then shows it. */
    public void GroupClassifyDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("设置社群分类")
                .setMessage("您的社群还没有分类，设置分类后才能被更多人找到")
                .setCancelable(false)
                .setPositiveButton("去设置", (d, which) -> {
                    if (listener != null) {
                        listener.onSetGroupClassify();
                    }
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onSetGroupClassifyCancel();
                    }
                })
                .create();
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
