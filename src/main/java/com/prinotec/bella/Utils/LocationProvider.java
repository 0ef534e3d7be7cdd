/*
 * Wraps LocationManager so a screen gets fixes through its one LocationCallback. connect checks
 * permission, registers this listener on each enabled provider except the passive one, and posts
 * the newest cached fix to the main looper. disconnect clears the flag, that pending post and
 * every registration. The connected flag keeps connect from registering twice and drops any fix
 * that arrives after disconnect.
 */
package com.prinotec.bella.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Delivers the device's location to a LocationCallback: the newest last-known fix at once, then
 * each new fix from the enabled providers until disconnect. Without a location permission it
 * delivers nothing.
 */
public class LocationProvider implements LocationListener {

    public static final String TAG = LocationProvider.class.getSimpleName();

    /**
     * Passed to requestLocationUpdates as the minimum time and distance between updates: 10 s and
     * 10 m.
     */
    private static final long MIN_TIME_MS = 10_000;
    private static final float MIN_DISTANCE_M = 10;

    public interface LocationCallback {
        void handleNewLocation(Location location);
    }

    private final Context context;
    private final LocationCallback callback;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public LocationProvider(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public void connect() {
        if (connected || locationManager == null || !hasPermission()) {
            return;
        }
        connected = true;
        Location best = null;
        // getProviders(true) lists only enabled providers. Their cached fixes compete by getTime,
        // so a fix stamped 1000 beats one stamped 900.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
            // The passive provider's cached fix still counts toward the best one, but no updates
            // are requested from it.
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
            }
        }
        if (best != null) {
            final Location fix = best;
            // Posting delivers the first fix after connect has returned, and routes it through
            // onLocationChanged so a disconnect before it runs drops it.
            handler.post(() -> onLocationChanged(fix));
        }
    }

    public void disconnect() {
        connected = false;
        // Removes the first-fix post if it has not run yet.
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates already queued when disconnect runs can still arrive; this check keeps them from
        // reaching the callback.
        if (connected) {
            callback.handleNewLocation(location);
        }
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
}
