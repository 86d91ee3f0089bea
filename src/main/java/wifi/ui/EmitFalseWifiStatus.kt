package wifi.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one false item and returns without suspending further.
 */
class EmitFalseWifiStatus : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
