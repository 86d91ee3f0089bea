package org.ralsadex.ttvs.common.api;

/**
 * Told when an {@link ApiClient} could not bind its service.
 */
public interface OnConnectionFailedListener {
    /** No service answers the client's action. */
    int SERVICE_MISSING = 1;
    /** The service was found but the bind was refused. */
    int BIND_FAILED = 2;

    void onConnectionFailed(int errorCode);
}
