package com.netease.nim.demo.location.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.demo.location.model.NimLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Finds where the device is, through the system's location service, and tells the listener with
 * the city looked up for it. Updates are looked up off the main thread, in order, and told on it.
 * Without the location permission it finds nothing.
 */
public class NimLocationManager implements LocationListener {
    public interface NimLocationListener {
        void onLocationChanged(NimLocation location);
    }

    private final Context context;
    private final NimLocationListener listener;
    private final LocationManager manager;
    /** The city lookup goes over the network, so updates wait for it here, not on the main thread. */
    private static final Executor LOOKUPS = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public NimLocationManager(Context context, NimLocationListener listener) {
        this.context = context;
        this.listener = listener;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest place any provider knows, or null. */
    public NimLocation getLastKnownLocation() {
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best == null ? null : toNimLocation(best);
    }

    /** Asks every enabled provider for updates until stop(). */
    public void request() {
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 1000, 0, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // No permission: no updates.
        }
    }

    public void stop() {
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        LOOKUPS.execute(() -> {
            NimLocation found = toNimLocation(location);
            main.post(() -> listener.onLocationChanged(found));
        });
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    private NimLocation toNimLocation(Location location) {
        String city = null;
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    city = addresses.get(0).getLocality();
                }
            } catch (IOException e) {
                // No address service: the place keeps no city.
            }
        }
        return new NimLocation(location.getLatitude(), location.getLongitude(), city);
    }
}
