/*
 * Stand-in for Android-PickerView: com.bigkoo.pickerview.builder.TimePickerBuilder, which collects
 * the fields, range, labels and look of a TimePickerView and builds it.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final BasePickerView.Style style = new BasePickerView.Style();
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private String[] labels;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        style.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        style.submitText = text;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        style.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        style.titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        style.titleText = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        style.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        style.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        style.titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        style.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        style.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        style.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        style.bgColor = color;
        return this;
    }

    /** The moment the wheels start at; now when not set. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest moment that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** The unit shown after the value on each wheel; null shows none. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * The wheels here are NumberPickers, which show the label with every value, so only the centre
     * choice is not offered.
     */
    public TimePickerBuilder isCenterLabel(boolean centerOnly) {
        return this;
    }

    /** The picker always shows as a dialog at the bottom of the screen. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, style, listener, type, date, start, end, labels);
    }
}
