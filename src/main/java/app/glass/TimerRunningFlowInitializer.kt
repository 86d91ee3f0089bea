package app.glass

import Be.B0_2
import Be.W0_2
import kotlinx.coroutines.flow.MutableStateFlow

// Makes the router's timer-running flag flow, false until a prompt's timer starts.
object TimerRunningFlowInitializer : () -> B0_2<Any?> {
    override fun invoke(): B0_2<Any?> = W0_2(MutableStateFlow(false))
}
