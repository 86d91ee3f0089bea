// Stand-in for androidx.media3.common.util.NetworkTypeObserver (media3) under an invented name: hands on to
// the real observer of the given context.
package app.dispatch2;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

public final class NetworkMonitor {
    private final NetworkTypeObserver real;

    private NetworkMonitor(NetworkTypeObserver real) {
        this.real = real;
    }

    public static NetworkMonitor getInstance(Object context) {
        return new NetworkMonitor(NetworkTypeObserver.getInstance((Context) context));
    }

    public int getNetworkType() {
        return real.getNetworkType();
    }
}
