package org.ralsadex.ttvs.common.api;

/**
 * Told when an {@link ApiClient} has bound its service, or lost it.
 */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
