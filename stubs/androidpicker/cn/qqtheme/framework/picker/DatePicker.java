/*
 * Stand-in for AndroidPicker's cn.qqtheme.framework.picker.DatePicker: a dialog at the bottom of
 * the screen with year, month and day wheels inside a range. Each turned wheel is reported to the
 * OnWheelListener; confirm hands the chosen date to the OnYearMonthDayPickListener. Years are
 * given as four digits, months and days as two.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Only the year-month-day picker is built here; AndroidPicker's DatePicker also takes a mode in
 * its constructor for year-month or month-day pickers, which this stub does not offer.
 */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight;
    private String[] labels = {"年", "月", "日"};
    private boolean dividerVisible = true;
    private int topPadding;
    private int[] rangeStart = {1900, 1, 1};
    private int[] rangeEnd = {2100, 12, 31};
    private int[] selected;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private TextView title;
    private CharSequence titleText = "";

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** Whether the three wheels share the width equally rather than wrapping their values. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setLabel(String year, String month, String day) {
        labels = new String[]{year, month, day};
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public void setTopPadding(int px) {
        topPadding = px;
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    /** Whether turning the year or month wheel sends the lower wheels back to their first value. */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
        if (title != null) {
            title.setText(text);
        }
    }

    public String getSelectedYear() {
        return yearWheel == null ? "" : String.valueOf(yearWheel.getValue());
    }

    public String getSelectedMonth() {
        return monthWheel == null ? "" : twoDigits(monthWheel.getValue());
    }

    public String getSelectedDay() {
        return dayWheel == null ? "" : twoDigits(dayWheel.getValue());
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(0, topPadding, 0, 0);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消");
        title = new TextView(activity);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        if (dividerVisible) {
            View divider = new View(activity);
            divider.setBackgroundColor(0xFFDDDDDD);
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar now = Calendar.getInstance();
        int[] start = selected != null ? selected : new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        yearWheel = wheel(row, 0);
        monthWheel = wheel(row, 1);
        dayWheel = wheel(row, 2);
        yearWheel.setMinValue(rangeStart[0]);
        yearWheel.setMaxValue(rangeEnd[0]);
        yearWheel.setValue(start[0]);
        fitMonths(start[1]);
        fitDays(start[2]);
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            fitMonths(resetWhileWheel ? 1 : monthWheel.getValue());
            fitDays(resetWhileWheel ? 1 : dayWheel.getValue());
            if (wheelListener != null) {
                wheelListener.onYearWheeled(n - yearWheel.getMinValue(), getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            fitDays(resetWhileWheel ? 1 : dayWheel.getValue());
            if (wheelListener != null) {
                wheelListener.onMonthWheeled(n - monthWheel.getMinValue(), getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((p, o, n) -> {
            if (wheelListener != null) {
                wheelListener.onDayWheeled(n - dayWheel.getMinValue(), getSelectedDay());
            }
        });

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (pickListener != null) {
                pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        dialog.show();
    }

    /** Limits the month wheel to the range within the chosen year, keeping the given month where it fits. */
    private void fitMonths(int month) {
        int year = yearWheel.getValue();
        int min = year == rangeStart[0] ? rangeStart[1] : 1;
        int max = year == rangeEnd[0] ? rangeEnd[1] : 12;
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(Math.max(min, max));
        monthWheel.setValue(Math.max(min, Math.min(month, max)));
    }

    /** Limits the day wheel to the chosen month and the range, keeping the given day where it fits. */
    private void fitDays(int day) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = year == rangeStart[0] && month == rangeStart[1] ? rangeStart[2] : 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == rangeEnd[0] && month == rangeEnd[1]) {
            max = Math.min(max, rangeEnd[2]);
        }
        dayWheel.setMinValue(min);
        dayWheel.setMaxValue(Math.max(min, max));
        dayWheel.setValue(Math.max(min, Math.min(day, max)));
    }

    private NumberPicker wheel(LinearLayout row, int index) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        final String label = labels[index] == null ? "" : labels[index];
        wheel.setFormatter(v -> (index == 0 ? String.valueOf(v) : twoDigits(v)) + label);
        LinearLayout.LayoutParams lp = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.addView(wheel, lp);
        return wheel;
    }

    private TextView button(String text) {
        TextView b = new TextView(activity);
        b.setText(text);
        b.setTextColor(0xFF057DFF);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }
}
