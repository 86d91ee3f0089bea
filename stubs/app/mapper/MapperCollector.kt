// Stand-in for an R8-merged filter collector of kotlinx.coroutines.flow (the inner collector of a Flow.filter, no single
// real class) under an invented name: MapperCollector(downstream, id), built by app.glasses.FlowCollectorSwitch kinds 23
// upward; it forwards what the step its call site shows lets through. Id 0 (LocationService) passes the connect state
// only when Connected, 4 (LocationManager2) the paired address only when empty (unpaired), 13 (GeneralSettingsCollector's
// first()) only settings that name a device type, 21 (QuickSettingsActivity) the connect state only when not Connected.
// Ids 12 and 17 are built only by kinds that nothing constructs, so they hand each value on.
package app.mapper

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import kotlinx.coroutines.flow.FlowCollector

class MapperCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> if (value is ConnectStateMachine.State.Connected) downstream.emit(value)
            4 -> if ((value as String?).isNullOrEmpty()) downstream.emit(value)
            13 -> if ((value as GeneralSettingsRequest.GeneralSettings).deviceType.isNotEmpty()) downstream.emit(value)
            21 -> if (value !is ConnectStateMachine.State.Connected) downstream.emit(value)
            else -> downstream.emit(value)
        }
    }
}
