/*
 * Stand-in for the city picker's com.lljjcoder.CustomCityPicker: a dialog at the bottom of the
 * screen with a province wheel, a city wheel that follows it and, for PRO_CITY_DIS, a district
 * wheel that follows the city, over the app's own data from CustomConfig. Submit reports the
 * chosen levels to the listener; without a district wheel the district is the chosen city's first
 * (an empty CustomCityData when it has none).
 */
package com.lljjcoder;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Of the CustomConfig settings, this stub reads only the city data, wheel type, title, the
     * three cyclic flags and drawShadows. It draws the wheels with the platform NumberPicker, not
     * the library's own wheel views, and it ignores the library's other styling settings, such as
     * text colours and the visible item count.
     */
    public void showCityPicker() {
        List<CustomCityData> provinces = config.cityData;
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        boolean withDistrict = config.wheelType == CustomConfig.WheelType.PRO_CITY_DIS;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button("取消");
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView submit = button("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        NumberPicker provinceWheel = wheel(wheels, config.provinceCyclic);
        NumberPicker cityWheel = wheel(wheels, config.cityCyclic);
        NumberPicker districtWheel = withDistrict ? wheel(wheels, config.districtCyclic) : null;
        fill(provinceWheel, provinces);
        Runnable fillDistricts = () -> {
            if (districtWheel != null) {
                fill(districtWheel, children(children(provinces, provinceWheel.getValue()), cityWheel.getValue()));
            }
        };
        Runnable fillCities = () -> {
            fill(cityWheel, children(provinces, provinceWheel.getValue()));
            fillDistricts.run();
        };
        fillCities.run();
        provinceWheel.setOnValueChangedListener((p, o, n) -> fillCities.run());
        cityWheel.setOnValueChangedListener((p, o, n) -> fillDistricts.run());

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Submit closes the dialog before it calls the listener. With no listener set, the choice
        // is dropped without any error.
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            CustomCityData province = provinces.get(provinceWheel.getValue());
            List<CustomCityData> cities = province.getList();
            CustomCityData city = cities.isEmpty() ? new CustomCityData() : cities.get(cityWheel.getValue());
            List<CustomCityData> districts = city.getList();
            int d = districtWheel != null ? districtWheel.getValue() : 0;
            CustomCityData district = districts.isEmpty() ? new CustomCityData() : districts.get(d);
            if (listener != null) {
                listener.onSelected(province, city, district);
            }
        });
        dialog.show();
    }

    private static List<CustomCityData> children(List<CustomCityData> level, int index) {
        return index < level.size() ? level.get(index).getList() : Collections.emptyList();
    }

    private NumberPicker wheel(LinearLayout parent, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setVerticalFadingEdgeEnabled(config.drawShadows);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<CustomCityData> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }

    private TextView button(String text) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(0xFF057DFF);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }
}
