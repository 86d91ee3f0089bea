package wifi.ui

import cn.taltenex.mercury.connectivity.MyWifiInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one null item and returns; null stands for no network.
 */
class EmitNullWifiStatus : suspend (FlowCollector<MyWifiInfo?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MyWifiInfo?>) {
        collector.emit(null)
    }
}
