package cn.taltenex.mercury.connectivity.ble.client

import app.device.log.Logger3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs that observing the bluetooth state has started; emits nothing.
 */
suspend fun FlowCollector<*>.observeBluetoothState() {
    // Returns right after logging, so any flow built on it completes.
    Logger3.logger.debug("Start observing bluetooth state..")
}
