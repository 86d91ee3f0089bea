package app.connectivity2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * ConnectivityRepository's network callback: publishes the type of a usable network, and its loss.
 */
public final class RepositoryNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityRepository repository;

    public RepositoryNetworkCallback(ConnectivityRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        NetworkType type;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = NetworkType.WIFI;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = NetworkType.CELLULAR;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            type = NetworkType.ETHERNET;
        } else {
            type = NetworkType.UNKNOWN;
        }
        ConnectivityRepository.publish(repository, new NetworkChanged(type));
    }

    @Override
    public void onLost(Network network) {
        ConnectivityRepository.publish(repository, NetworkLost.instance);
    }
}
