package com.ralsadex.ttvs.component.upload.util;

/**
 * Watches whether the device is online and tells its listener when that changes.
 */
public interface NetworkMonitor {

    boolean isOnline();

    void start();

    void shutDown();

    void tryNetworkAvailableAsync();

    /** Told the new state and the active network's id (null when offline). */
    interface Listener {
        void onConnectivityChange(boolean isOnline, String connectivityType);
    }
}
