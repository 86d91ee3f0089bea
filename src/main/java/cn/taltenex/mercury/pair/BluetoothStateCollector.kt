/*
 * Suspending entry point that receives a flow collector but only logs a debug message and emits
 * nothing.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal object BluetoothStateCollector {
    suspend fun invoke(collector: FlowCollector<Any>) {
        Timber.d("Start observing bluetooth state..")
    }
}
