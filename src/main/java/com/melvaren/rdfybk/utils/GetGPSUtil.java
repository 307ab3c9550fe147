package com.melvaren.rdfybk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device location from Android's LocationManager. The caller holds the location
 * permission before asking.
 */
public class GetGPSUtil {

    private static GetGPSUtil instance;

    private GetGPSUtil() {
    }

    public static synchronized GetGPSUtil getInstance() {
        if (instance == null) {
            instance = new GetGPSUtil();
        }
        return instance;
    }

    /**
     * The last known location (WGS-84), from GPS when it has one and otherwise from the network
     * provider; null when neither enabled provider has a fix.
     */
    @SuppressLint("MissingPermission")
    public Location getLngAndLat(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }
}
