package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal object BluetoothStateCollector {
    suspend fun invoke(collector: FlowCollector<Any>) {
        // Logs once per call; this call emits no values to the collector.
        Logger.log("Start observing bluetooth state..")
    }
}
