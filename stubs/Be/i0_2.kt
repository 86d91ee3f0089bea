// Stand-in for an R8-merged FlowCollector class of kotlinx.coroutines.flow (no single real class): i0_2(downstream, id).
// 1 drops nulls (filterNotNull), 18 maps a Device? to its type (X2 when none); ids 3, 6, 8, 13, 16 and 23 are built
// only by FlowCollectorSwitch kinds that nothing constructs, so they hand each value on.
package Be

import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.FlowCollector

class i0_2(@JvmField val downstream: FlowCollector<*>, @JvmField val id: Int) : k_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val down = downstream as FlowCollector<Any?>
        when (id) {
            1 -> if (value != null) down.emit(value)
            18 -> down.emit((value as Device?)?.type ?: Device.Type.X2)
            else -> down.emit(value)
        }
    }
}
