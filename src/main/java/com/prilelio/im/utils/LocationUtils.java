/*
 * Computes the great-circle distance in metres between two longitude/latitude points, using the
 * haversine formula on a sphere of equatorial radius. It also formats a distance as a whole number
 * of metres or kilometres.
 */
package com.prilelio.im.utils;

import java.text.DecimalFormat;

public class LocationUtils {

    //地球半径 米
    private static final double EARTH_RADIUS = 6378137;

    /**
     * 转为弧度
     */
    private static double rad(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    /**
     * 根据2个经纬度得到之间距离
     */
    public static double getDistance(double longitue1, double latitue1, double longitue2, double latitue2) {
        double Lat1 = rad(latitue1), Lat2 = rad(latitue2), Lng1 = rad(longitue1), Lng2 = rad(longitue2);
        double Δlat = Lat1 - Lat2;
        double Δlng = Lng1 - Lng2;
        // Math.round gives a long and the divisor is a long, so the result is whole metres with
        // the fraction cut off: 1234.56789 m gives 12345679 / 10000 = 1234.
        return Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(Δlat / 2), 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(Δlng / 2), 2))) * 2 * EARTH_RADIUS * 10000) / 10000L;
    }



    public static String distanceFormat(double distance) {
        String unit = "米";
        // The unit is chosen before rounding, so 999.6 gives "1000米". Pattern "##" rounds
        // half-even, so 2500 gives 2.5 and then "2公里".
        if (distance >= 1000) {
            distance /= 1000;
            unit = "公里";
        }
        return String.format("%s%s", formatDecimal(distance) , unit);
    }


    public static String formatDecimal(double format) {
        DecimalFormat dft = new DecimalFormat("##");
        System.out.println(dft.format(format));
        return dft.format(format);

    }




}
