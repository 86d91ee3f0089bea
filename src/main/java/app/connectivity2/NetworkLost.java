/*
 * A ConnectionEvent for loss of the network; instance is the shared object.
 */
package app.connectivity2;

public final class NetworkLost extends ConnectionEvent {
    public static final NetworkLost instance = new NetworkLost();
}
