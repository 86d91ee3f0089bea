/*
 * Listens for location-mode broadcasts and tells each registered Callback whether location is
 * enabled, re-reading the delegate's LocationManager once per callback.
 */
package cn.taltenex.mercury.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

class LocationReceiver extends BroadcastReceiver {
    final AppDelegate appDelegate;

    public LocationReceiver(AppDelegate appDelegate) {
        this.appDelegate = appDelegate;
    }

    void dispatchLocationState(AppDelegate.Callback callback) {
        callback.onLocationStateChange(AppDelegate.getLocationManager(appDelegate).isLocationEnabled());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        // Any other action that reaches this receiver is ignored; AppDelegate registers it only
        // for MODE_CHANGED_ACTION.
        if (intent.getAction().equals(LocationManager.MODE_CHANGED_ACTION)) {
            AppDelegate.getCallbacks(appDelegate).forEach(this::dispatchLocationState);
        }
    }
}
