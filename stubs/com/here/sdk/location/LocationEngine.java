// Stand-in for com.here.sdk.location.LocationEngine (HERE SDK, not served): hands on to the platform LocationManager
// and passes each fix to the listeners as a HERE Location.
package com.here.sdk.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationEngine {
    private final Context context;
    private final List<LocationListener> listeners = new ArrayList<>();
    private final List<LocationStatusListener> statusListeners = new ArrayList<>();
    private boolean started;
    private Location lastKnown;
    private final android.location.LocationListener platformListener = this::deliver;

    public LocationEngine() throws InstantiationErrorException {
        context = SDKNativeEngine.require().context;
    }

    public boolean isStarted() {
        return started;
    }

    public void addLocationListener(LocationListener listener) {
        listeners.add(listener);
    }

    public void removeLocationListener(LocationListener listener) {
        listeners.remove(listener);
    }

    public void addLocationStatusListener(LocationStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeLocationStatusListener(LocationStatusListener listener) {
        statusListeners.remove(listener);
    }

    public Location getLastKnownLocation() {
        return lastKnown;
    }

    public void start(LocationOptions options) {
        if (started) {
            status(LocationEngineStatus.ALREADY_STARTED);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            android.location.Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix != null) {
                lastKnown = toHere(fix);
            }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    options.notificationOptions.desiredIntervalMilliseconds, 0f, platformListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            status(LocationEngineStatus.MISSING_PERMISSIONS);
            return;
        }
        started = true;
        status(LocationEngineStatus.ENGINE_STARTED);
    }

    public void stop() {
        if (!started) {
            return;
        }
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(platformListener);
        started = false;
        status(LocationEngineStatus.ENGINE_STOPPED);
    }

    /** Result of a feature authorisation check: a feature not enabled is reported to the status listeners. */
    public static void d(LocationEngine engine, boolean newValue, LocationFeature feature, boolean enabled, int value) {
        if (!enabled) {
            for (LocationStatusListener l : new ArrayList<>(engine.statusListeners)) {
                l.onFeaturesNotAvailable(Collections.singletonList(feature));
            }
        }
    }

    private void status(LocationEngineStatus status) {
        for (LocationStatusListener l : new ArrayList<>(statusListeners)) {
            l.onStatusChanged(status);
        }
    }

    private void deliver(android.location.Location fix) {
        lastKnown = toHere(fix);
        for (LocationListener l : new ArrayList<>(listeners)) {
            l.onLocationUpdated(lastKnown);
        }
    }

    private static Location toHere(android.location.Location fix) {
        Location location = new Location(new GeoCoordinates(fix.getLatitude(), fix.getLongitude()));
        if (fix.hasAccuracy()) {
            location.horizontalAccuracyInMeters = (double) fix.getAccuracy();
        }
        return location;
    }
}
