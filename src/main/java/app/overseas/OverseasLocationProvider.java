package app.overseas;

import android.os.Handler;
import android.os.Looper;

import app.connectivity4.LocationControllerTarget;
import app.map.navigation.HereServices;
import app.map.navigation.LocationUpdateListener;

import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;

/**
 * Locates through the HERE engine outside China. The first fix posts updateTask to handler.
 */
public final class OverseasLocationProvider implements LocationControllerTarget {
    public Object listener;
    public boolean isFirst;
    public Location lastLocation;
    public Object handler;
    public Object updateTask;

    @Override
    public final void start() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        if (this.listener == null) {
            this.listener = new LocationUpdateListener(this, 0);
        }
        this.isFirst = false;
        HereServices.startHereLocation(false, (LocationListener) this.listener, null);
    }

    @Override
    public final void stop() {
        if (this.listener != null) {
            HereServices.stopHereLocation(false, (LocationListener) this.listener);
        }
    }
}
