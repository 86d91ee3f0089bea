package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Sends ListeningTimeout to the state machine after 30 seconds.
internal suspend fun CoroutineScope.onEnterListeningTimeout() {
    // If the coroutine is cancelled during this delay, delay throws and ListeningTimeout is never
    // sent.
    delay(30.seconds)
    TetheringManager.stateMachine.transition(TetheringManager.Event.ListeningTimeout)
}
