package com.prilelio.merchant.dialog;

import android.app.Activity;
import android.content.Context;

import com.prilelio.lpUtils.dialog.TitleDialog;

/**
 * 流量费解读: explains the advertising traffic fee field of the bargain goods specification.
 * The context must be the screen's activity.
 */
public class LLFJDDialog {

    public void show(Context context) {
        TitleDialog.showMsg((Activity) context, "广告流量费说明");
    }
}
