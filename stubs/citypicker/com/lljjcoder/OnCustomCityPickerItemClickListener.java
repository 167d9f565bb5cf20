/*
 * Stand-in for the city picker's com.lljjcoder.OnCustomCityPickerItemClickListener: told the
 * province, city and district chosen in a CustomCityPicker; onSelectedStreet is the hook the app
 * uses for its own street choice.
 */
package com.lljjcoder;

public abstract class OnCustomCityPickerItemClickListener {

    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }

    public void onSelectedStreet(String streetId, String streetName) {
    }
}
