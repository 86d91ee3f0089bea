// Stand-in for an R8-merged map collector of kotlinx.coroutines.flow (the inner collector of a Flow.map, no single real
// class) under an invented name: ForwardCollector(downstream, id), built by app.glasses.FlowCollectorSwitch kinds 17 to
// 20. Id 1 (MarsNoviceGuideViewModel's current device) maps a Device? to its type (X2 when none); id 6 (the zalvalix
// history list's connect states) and ids 3 and 5 (kinds that nothing constructs) hand each value on.
package app.forward

import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.FlowCollector

class ForwardCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            1 -> downstream.emit((value as Device?)?.type ?: Device.Type.X2)
            else -> downstream.emit(value)
        }
    }
}
