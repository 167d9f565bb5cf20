/*
 * Holds one AlertDialog with a single dismissing button. PayTipDialog must run first, because the
 * setters and showDialog all use the dialog field, which stays null until then.
 */
package com.prilelio.im.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 说明提示框：标题加说明文字，一个“我知道了”按钮。
 * 先 PayTipDialog 创建，再设置标题和内容，最后 showDialog。
 */
public class ExplainTipDialog {
    private AlertDialog dialog;

    public void PayTipDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setPositiveButton("我知道了", (d, which) -> d.dismiss())
                .create();
    }

    public void setTextTitle(String title) {
        dialog.setTitle(title);
    }

    public void setTextContent(String content) {
        dialog.setMessage(content);
    }

    public void showDialog() {
        dialog.show();
    }
}
