package cn.taltenex.mercury.connectivity.tethering

import log.Logger3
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
        Logger3.debug("onConnected($details)")
        // trySend never suspends inside the callback; if the channel is closed or full, the value
        // is dropped.
        producerScope.trySend(true)
    }

    override fun onDisconnected() {
        Logger3.info("onDisconnected()")
        producerScope.trySend(false)
    }
}
