/*
 * Stand-in for Android-PickerView: com.bigkoo.pickerview.listener.OnTimeSelectListener, told the
 * date and time chosen in a TimePickerView when its submit button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
