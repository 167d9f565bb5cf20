package com.netease.nim.demo.location.model;

/** A place the device found itself at, with the city it lies in when that could be looked up. */
public class NimLocation {
    private final double latitude;
    private final double longitude;
    private final String cityName;

    public NimLocation(double latitude, double longitude, String cityName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityName = cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityName() {
        return cityName;
    }
}
