// Stand-in for dev.fluttercommunity.plus.connectivity.Connectivity (Flutter connectivity_plus plugin)
// under its renamed name: the ConnectivityManager it holds and the type names of a network.
package app.camera;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class TaskScheduler implements kotlin.Function<Object> {
    public final Object connectivityManager;

    public TaskScheduler(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    // R8 also merged app lambdas (target, id) under this name: new TaskScheduler(fragment, id).
    public Object target;
    public int id;

    public TaskScheduler(Object target, int id) {
        this.connectivityManager = null;
        this.target = target;
        this.id = id;
    }

    public static ArrayList toConnectivityTypes(NetworkCapabilities capabilities) {
        ArrayList<String> types = new ArrayList<>();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            types.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add("bluetooth");
        }
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
