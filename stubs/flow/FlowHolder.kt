// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (Compose foundation, plain
// stand-in runtime) under an invented name: flow holds the source's interactions (a shared flow with
// room for 16 that drops the oldest, as in Compose); emit and tryEmit put an interaction into it.
package flow

import app.device.flow.EventFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowHolder {
    @JvmField
    val flow: EventFlow = EventFlow(MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST))

    suspend fun emit(interaction: Any?) {
        flow.emit(interaction)
    }

    fun tryEmit(interaction: Any?): Boolean = flow.tryEmit(interaction)
}
