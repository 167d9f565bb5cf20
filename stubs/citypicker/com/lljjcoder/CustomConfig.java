/*
 * Stand-in for the city picker's com.lljjcoder.CustomConfig: the data and look of a
 * CustomCityPicker, built through CustomConfig.Builder.
 */
package com.lljjcoder;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {

    /** Which levels get a wheel: province and city, or province, city and district. */
    public enum WheelType {
        PRO_CITY, PRO_CITY_DIS
    }

    final String title;
    final List<CustomCityData> cityData;
    final boolean provinceCyclic;
    final boolean cityCyclic;
    final boolean districtCyclic;
    final boolean drawShadows;
    final WheelType wheelType;

    private CustomConfig(Builder b) {
        title = b.title;
        cityData = b.cityData;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        drawShadows = b.drawShadows;
        wheelType = b.wheelType;
    }

    public static class Builder {
        private String title = "";
        private List<CustomCityData> cityData = new ArrayList<>();
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private boolean drawShadows;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** The wheels here are NumberPickers, which always show three rows. */
        public Builder visibleItemsCount(int count) {
            // The count is ignored here, unlike the city picker library, whose wheels show that
            // many rows.
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            this.cityData = data == null ? new ArrayList<>() : data;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder drawShadows(boolean shadows) {
            this.drawShadows = shadows;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
