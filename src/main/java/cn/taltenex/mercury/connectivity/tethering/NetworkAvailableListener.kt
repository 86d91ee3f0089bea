package cn.taltenex.mercury.connectivity.tethering

import timber.log.Timber
import network.NetworkDetails
import network.NetworkStateListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * [NetworkStateListener] that sends "true" when a network is connected
 * and "false" when it is disconnected.
 */
class NetworkAvailableListener(
    private val producerScope: ProducerScope<Boolean>,
) : NetworkStateListener {

    override fun onConnected(details: NetworkDetails?) {
        Timber.d("onConnected($details)")
        // trySend never suspends inside the callback; if the channel is closed or full, the value
        // is dropped.
        producerScope.trySend(true)
    }

    override fun onDisconnected() {
        Timber.i("onDisconnected()")
        producerScope.trySend(false)
    }
}
