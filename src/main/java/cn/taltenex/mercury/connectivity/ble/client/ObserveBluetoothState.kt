package cn.taltenex.mercury.connectivity.ble.client

import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs that observing the bluetooth state has started; emits nothing.
 */
suspend fun FlowCollector<*>.observeBluetoothState() {
    // Returns right after logging, so any flow built on it completes.
    Timber.d("Start observing bluetooth state..")
}
