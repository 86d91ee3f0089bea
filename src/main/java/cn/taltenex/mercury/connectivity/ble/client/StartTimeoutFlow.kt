/*
 * Suspends for the given number of milliseconds, then emits a single 0.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Int>.emitAfterTimeout(duration: Long) {
    delay(duration)
    emit(0)
}
