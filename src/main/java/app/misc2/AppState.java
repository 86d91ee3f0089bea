package app.misc2;

/**
 * Process-wide value MyApplication.onCreate sets before push starts.
 */
public final class AppState {
    public static Object appEncryptKey;

    // The phone's last good location fix (set by OneShotLocationProvider); null until one arrives, and the Wi-Fi
    // set-up entry of the remote-control screen waits for it.
    public static volatile Object location;

    private AppState() {
    }
}
