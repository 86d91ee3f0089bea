package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an initial `true` into the collector of the Wi-Fi connected flow.
 */
class WifiConnectedEmitter {

    /**
     * Always emits true, whatever the actual Wi-Fi state, so collectors start as connected.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
