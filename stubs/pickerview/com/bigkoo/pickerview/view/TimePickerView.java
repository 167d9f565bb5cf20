/*
 * Stand-in for Android-PickerView: com.bigkoo.pickerview.view.TimePickerView, a dialog of wheels
 * for the year, month, day, hour, minute and second fields that TimePickerBuilder.setType turns
 * on, within the builder's range; submit hands the chosen moment to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheelOf = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, Style style, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end, String[] labels) {
        super(context, style);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar initial = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        clamp(initial);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && (i >= type.length || !type[i])) {
                continue;
            }
            final String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            int min;
            int max;
            int value = initial.get(FIELDS[i]);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    min = start != null ? start.get(Calendar.YEAR) : 1900;
                    max = end != null ? end.get(Calendar.YEAR) : 2100;
                    break;
                case Calendar.MONTH:
                    min = 1;
                    max = 12;
                    value += 1;
                    break;
                case Calendar.DAY_OF_MONTH:
                    min = 1;
                    max = initial.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case Calendar.HOUR_OF_DAY:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            final boolean twoDigits = FIELDS[i] != Calendar.YEAR;
            wheelOf[i] = addWheel(min, max, value,
                    v -> (twoDigits && v < 10 ? "0" + v : String.valueOf(v)) + label);
        }
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> fitDayWheel();
        if (wheelOf[0] != null) {
            wheelOf[0].setOnValueChangedListener(fixDays);
        }
        if (wheelOf[1] != null) {
            wheelOf[1].setOnValueChangedListener(fixDays);
        }
    }

    private void fitDayWheel() {
        if (wheelOf[2] != null) {
            wheelOf[2].setMaxValue(selected(false).getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /** The moment the wheels show; fields without a wheel take their lowest value. */
    private Calendar selected(boolean withDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = wheelOf[0] != null ? wheelOf[0].getValue() : c.get(Calendar.YEAR);
        int month = wheelOf[1] != null ? wheelOf[1].getValue() - 1 : 0;
        c.set(year, month, 1);
        if (withDay && wheelOf[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(wheelOf[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        for (int i = 3; i < FIELDS.length && withDay; i++) {
            if (wheelOf[i] != null) {
                c.set(FIELDS[i], wheelOf[i].getValue());
            }
        }
        return c;
    }

    private void clamp(Calendar c) {
        if (start != null && c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = selected(true);
        clamp(chosen);
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
