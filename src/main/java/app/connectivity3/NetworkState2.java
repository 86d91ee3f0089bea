package app.connectivity3;

import kotlinx.coroutines.flow.Flow;

/**
 * The name the callers use for the top-level functions of NetworkState2.kt (class NetworkState2Kt):
 * whether the phone has a network now, and a flow of it.
 */
public final class NetworkState2 {
    private NetworkState2() {
    }

    public static boolean hasTransport() {
        return NetworkState2Kt.hasTransport();
    }

    public static Flow<Boolean> connectivityFlow() {
        return NetworkState2Kt.connectivityFlow();
    }
}
