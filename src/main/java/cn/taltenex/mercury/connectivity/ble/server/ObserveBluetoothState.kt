/*
 * Passes a start message to zf.d_2.a.a and emits nothing to the receiver collector.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.observeBluetoothState(
) {
    zf.d_2.a.a("Start observing bluetooth state..")

}
