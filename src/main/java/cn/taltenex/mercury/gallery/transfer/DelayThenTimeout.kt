/*
 * Suspends for the given duration, then sends a Timeout event to the transfer state machine.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import kotlin.time.Duration
import kotlinx.coroutines.delay

internal suspend fun TransferStateMachine.delayThenTimeout(duration: Duration) {
    delay(duration)
    stateMachine.transition(Event.Timeout)
}
