package com.syverex.tiyus.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's location without waiting for a fix.
 */
public class LocationUtil {

    /**
     * The most accurate last known location among the enabled providers, or null if none has one.
     * The location permission must already be granted.
     */
    public static Location getMyLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }
}
