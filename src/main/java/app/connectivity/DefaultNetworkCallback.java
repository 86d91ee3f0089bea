/*
 * Relays default-network events from ConnectivityManager to NetworkStateStream by posting work on
 * its main-thread handler, so the work runs on the main thread rather than the connectivity
 * callback thread.
 */
package app.connectivity;

import app.camera.TaskRunnable;
import app.camera.TaskRunner;
import app.camera.TaskScheduler;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateStream owner;

    public DefaultNetworkCallback(NetworkStateStream owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        NetworkStateStream owner = this.owner;
        ArrayList list = TaskScheduler.toConnectivityTypes(
                ((ConnectivityManager) owner.config.connectivityManager).getNetworkCapabilities(network));
        // Available and changed-capability events both post the network's current connectivity
        // types with code 23.
        TaskRunnable runnable = new TaskRunnable(owner, list, 23);
        owner.handler.post(runnable);
    }

    @Override
    public final void onLost(Network network) {
        NetworkStateStream owner = this.owner;
        TaskRunner runner = new TaskRunner(owner, 21);
        // Loss is posted 500 ms later with code 21. An onAvailable arriving within that time
        // therefore has its post run first.
        owner.handler.postDelayed(runner, 500L);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        NetworkStateStream owner = this.owner;
        ArrayList list = TaskScheduler.toConnectivityTypes(capabilities);
        TaskRunnable runnable = new TaskRunnable(owner, list, 23);
        owner.handler.post(runnable);
    }
}
