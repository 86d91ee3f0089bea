package app.connectivity3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.core.AppContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the phone has a network, now (hasTransport) and as a flow kept current by a network callback. */
public final class NetworkState2 {
    private static MutableStateFlow<Boolean> state;

    private NetworkState2() {
    }

    private static ConnectivityManager manager() {
        return (ConnectivityManager) AppContext.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean hasTransport() {
        ConnectivityManager manager = manager();
        if (manager == null) {
            return false;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
    }

    public static synchronized StateFlow<Boolean> connectivityFlow() {
        if (state == null) {
            state = StateFlowKt.MutableStateFlow(hasTransport());
            ConnectivityManager manager = manager();
            if (manager != null) {
                manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        state.setValue(true);
                    }

                    @Override
                    public void onLost(Network network) {
                        state.setValue(hasTransport());
                    }
                });
            }
        }
        return state;
    }
}
