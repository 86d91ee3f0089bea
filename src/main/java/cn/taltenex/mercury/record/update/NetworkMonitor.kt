/*
 * Watches for networks that have internet capability and passes each availability or loss to
 * optional listeners on the main thread. Set the listeners before startMonitoring so that no early
 * event is missed. stopMonitoring unregisters the same callback object, so it should follow a
 * matching startMonitoring.
 */
package cn.taltenex.mercury.record.update

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import cn.taltenex.mercury.record.RecordApplicationLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkMonitor {
    /**
     * The system service comes from the application context, so the monitor keeps no reference to
     * an Activity.
     */
    private val connectivityManager = RecordApplicationLike.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var onNetworkAvailableListener: (() -> Unit)? = null
    private var onNetworkLostListener: (() -> Unit)? = null

    /**
     * 设置网络可用时的回调
     */
    fun setOnNetworkAvailableListener(listener: () -> Unit) {
        onNetworkAvailableListener = listener
    }

    /**
     * 设置网络丢失时的回调
     */
    fun setOnNetworkLostListener(listener: () -> Unit) {
        onNetworkLostListener = listener
    }

    /**
     * A single callback instance is kept so that registering and unregistering refer to the same
     * object.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // ConnectivityManager delivers this callback off the main thread, so the listener call
            // is moved to Dispatchers.Main. The listener is read only when the coroutine runs.
            CoroutineScope(Dispatchers.Main).launch {
                onNetworkAvailableListener?.invoke()
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            CoroutineScope(Dispatchers.Main).launch {
                onNetworkLostListener?.invoke()
            }
        }
    }

    fun startMonitoring() {
        // onAvailable fires once for each matching network, so with both Wi-Fi and mobile data up
        // the listener can run twice.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun stopMonitoring() {
        // Android throws IllegalArgumentException when a callback that is not registered is
        // unregistered.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
