package com.netease.nim.uikit;

import android.app.Dialog;
import android.content.Context;

/** The dialog offering the day's check-in reward; its caller closes it once the reward is taken. */
public class CheckInDialog extends Dialog {
    public CheckInDialog(Context context) {
        super(context);
    }
}
