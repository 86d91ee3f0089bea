/*
 * Callbacks told when a connection is established or suspended with an integer cause.
 */
package app.connection;

public interface ConnectionCallbacks2 {
    void onConnected();
    void onConnectionSuspended(int cause);
}
