package app.glass

import Be.B0_2
import app.device.flow.MutableStateFlow3
import kotlinx.coroutines.flow.MutableStateFlow

// Makes the router's timer-running flag flow, false until a prompt's timer starts (the last of the flow stand-ins'
// chain, so the readers' casts to each of its names hold).
object TimerRunningFlowInitializer : () -> B0_2<Any?> {
    override fun invoke(): B0_2<Any?> = MutableStateFlow3(MutableStateFlow(false))
}
