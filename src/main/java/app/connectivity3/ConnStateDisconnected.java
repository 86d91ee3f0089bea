/*
 * Disconnected connection state; the shared DISCONNECTED instance has code 0 and is
 * PairingManager's starting value.
 */
package app.connectivity3;

public final class ConnStateDisconnected extends ConnState {

    public static final ConnStateDisconnected DISCONNECTED = new ConnStateDisconnected(0);

    public ConnStateDisconnected(int code) {
        super(code);
    }
}
