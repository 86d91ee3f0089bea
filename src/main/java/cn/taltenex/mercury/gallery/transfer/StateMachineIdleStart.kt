/*
 * Handles a Start event in Idle by recording the start time, asking transferWaySwitch to pick a
 * transfer way, and moving to Preparing. The callback passed to chooseTransferWay runs onStart and
 * stores the chosen method. It then sends the JmDNS connect event for LAN, or checks prerequisites
 * for any other method.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State.Idle
import timber.log.Timber
import statemachine.StateBuilder
import statemachine.TransitionResult

class StateMachineIdleStart(private val stateBuilder: StateBuilder) : (Idle, Event.Start) -> TransitionResult {
    override fun invoke(state: Idle, event: Event.Start): TransitionResult {
        Timber.d("idle receive start event")
        TransferStateMachine.transferStartTime = System.currentTimeMillis()
        TransferStateMachine.transferWaySwitch.chooseTransferWay {
            TransferStateMachine.onStart()
            TransferStateMachine.setTransferMethod(it)
            if (TransferStateMachine.curTransferMethod == TransferStateMachine.TransitionMethod.LAN) {
                TransferStateMachine.sendJmdnsConnectEvent()
            } else {
                TransferStateMachine.checkPrerequisites()
            }
        }
        // Preparing is returned without waiting for the way-choice callback to run.
        return stateBuilder.transitionTo(state, TransferStateMachine.State.Preparing, null)
    }
}
