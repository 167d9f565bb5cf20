/*
 * Static helper that builds, fills and shows an ExplainTipDialog in its required call order with a
 * fixed title and text.
 */
package com.prilelio.im.widget;

import android.content.Context;

/**
 * 易货金的说明提示框
 */
public class ExplainTipDialogyhj {

    /**
     * Private so the class is only used through its static method.
     */
    private ExplainTipDialogyhj() {
    }

    public static void PayTipDialog(Context context) {
        ExplainTipDialog dialog = new ExplainTipDialog();
        dialog.PayTipDialog(context);
        dialog.setTextTitle("易货金说明");
        dialog.setTextContent("易货金规则说明");
        dialog.showDialog();
    }
}
