// Stand-in for androidx.media3.common.util.NetworkTypeObserver under an invented name (R8): the receiver that
// reads the network type is merged into the app's MultiActionReceiver (kind 2), so the observer's private
// updateNetworkType is reached here as report. Codes are media3's C.NETWORK_TYPE_* values (0 unknown, 1 offline,
// 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 cellular unknown, 7 ethernet, 8 other, 9 5G SA, 10 5G NSA).
package app.dispatch2;

import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectionCallback {
    /** NetworkTypeObserver.Listener. */
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private int networkType;

    public final void register(Listener listener) {
        listeners.add(listener);
        listener.onNetworkTypeChanged(getNetworkType());
    }

    public final synchronized int getNetworkType() {
        return networkType;
    }

    /** updateNetworkType: an unchanged type is not sent again. */
    public static void report(ConnectionCallback observer, int networkType) {
        synchronized (observer) {
            if (observer.networkType == networkType) {
                return;
            }
            observer.networkType = networkType;
        }
        for (Listener listener : observer.listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
