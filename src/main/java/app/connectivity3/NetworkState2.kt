/*
 * Reports network availability from the application's ConnectivityManager: connectivityFlow turns
 * each connectivity broadcast into a Boolean from hasTransport, and hasTransport checks the active
 * network's transports.
 */
package app.connectivity3

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private val application: Application by lazy { LazyProvider.APPLICATION.invoke() as Application }
fun connectivityFlow(): Flow<Boolean> {
    return callbackFlow {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Every broadcast sends the no-argument check; trySend does not suspend, so a
                // value that cannot be delivered may be dropped.
                trySend(hasTransport())
            }
        }
        application.registerReceiver(receiver, filter)
        // Keeps the flow open until the collector cancels, then unregisters the receiver.
        awaitClose { application.unregisterReceiver(receiver) }
    }
}
fun hasTransport(vararg transports: Int):Boolean {
    val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, yields false.
    val n = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false

    // Without explicit transports, any of Wi-Fi, cellular, Bluetooth or VPN counts
    return if (transports.isEmpty()) {
        n.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        ||n.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        ||n.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        ||n.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    } else {
        // For example, hasTransport(NetworkCapabilities.TRANSPORT_WIFI) is true only when the
        // active network reports the Wi-Fi transport.
        transports.any {
            n.hasTransport(it)
        }
    }
}
