package app.connectivity2;

/**
 * What ConnectivityRepository publishes when the network changes: NetworkChanged or NetworkLost.
 */
public abstract class ConnectionEvent {
}
