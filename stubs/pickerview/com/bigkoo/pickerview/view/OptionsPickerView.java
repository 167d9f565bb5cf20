/*
 * Stand-in for Android-PickerView: com.bigkoo.pickerview.view.OptionsPickerView, a dialog with a
 * wheel over the items given to setPicker; submit hands the chosen position to the
 * OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private NumberPicker wheel;

    public OptionsPickerView(Context context, Style style, OnOptionsSelectListener listener) {
        super(context, style);
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        wheels.removeAllViews();
        wheel = null;
        if (items == null || items.isEmpty()) {
            return;
        }
        wheel = addWheel(0, items.size() - 1, 0, i -> String.valueOf(items.get(i)));
    }

    @Override
    protected void onSubmit(View v) {
        if (wheel != null && listener != null) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
