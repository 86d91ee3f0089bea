// Stand-in for an R8-merged map collector of kotlinx.coroutines.flow (the inner collector of a Flow.map, no single
// real class) under an invented name: ForwardingCollector(downstream, id) applies the step its call site shows and
// emits the result. Id 19 (PrompterSettings' settingsFlow over the "speed" preference, which holds the Speed
// ordinal) turns the stored ordinal into its Speed constant, the default SPEED_240 when the key was removed.
package app.relay

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            19 -> downstream.emit((value as Number?)?.let { Speed.values()[it.toInt()] } ?: Speed.SPEED_240)
            else -> downstream.emit(value)
        }
    }
}
