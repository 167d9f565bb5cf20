/*
 * Feeds a GPS fix through Robolectric's shadow LocationManager after login. It then checks that
 * Comrenew/edit_profile_position receives the same latitude and longitude as strings.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import aom.ju.ss.AppTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen reports to the server the location that the device's location service gives. */
public class LocationReportTest extends AppTestBase {

    @Test
    public void theDevicesLocationReachesTheServer() throws Exception {
        // Location permissions are granted before login, so the main screen may ask for updates as
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        logIn("13800000001", "123456");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        // The fix is stamped with the current time, as a fresh fix would be.
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(here);
        // settle gives the listener, and the request it sends, time to run before the parameters
        // are read.
        settle();
        Map<String, String> sent = ApiServer.lastParams("Comrenew/edit_profile_position");
        // The values must come back as exactly 48.85 and 2.35, so the report may not round or
        // reformat the doubles.
        assertEquals("48.85", sent.get("lat"));
        assertEquals("2.35", sent.get("lng"));
    }
}
