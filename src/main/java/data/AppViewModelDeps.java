package data;

import android.content.Context;

import app.connectivity4.LocationManager2;

/**
 * What AppViewModel works with: the application context (to open the map add-on) and the location manager.
 */
public final class AppViewModelDeps {
    public final Context context;
    public final LocationManager2 locationManager;

    public AppViewModelDeps(Context context, LocationManager2 locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
