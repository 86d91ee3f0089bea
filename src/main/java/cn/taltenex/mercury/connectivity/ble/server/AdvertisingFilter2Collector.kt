package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The second filter of the advertising chain: after AdvertisingFilterCollector has let only
 * Connected through, this passes on the connections from the paired address.
 */
class AdvertisingFilter2Collector(
    private val collector: FlowCollector<Boolean?>,
    private val server: ConnectStateMachineServerImpl,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value other than Connected makes the cast throw, as in the inline chain.
        val connected = value as BleConnectState.Connected
        // pairedAddress is read again on each emission.
        if (connected.device.address == server.pairedAddress) {
            (collector as FlowCollector<Any?>).emit(value)
        }
    }
}
