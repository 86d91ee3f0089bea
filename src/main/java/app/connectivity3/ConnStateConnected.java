/*
 * Connected connection state; the shared CONNECTED instance has code 1.
 */
package app.connectivity3;

public final class ConnStateConnected extends ConnState {

    public static final ConnStateConnected CONNECTED = new ConnStateConnected(1);

    public ConnStateConnected(int code) {
        super(code);
    }
}
