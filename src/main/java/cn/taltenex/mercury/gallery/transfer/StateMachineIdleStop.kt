/*
 * Handles Stop while Idle by returning a transition whose source and target are both Idle, so the
 * state does not change.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State.Idle
import statemachine.StateBuilder
import statemachine.TransitionResult

class StateMachineIdleStop(private val stateBuilder: StateBuilder) : (Idle, Event.Stop) -> TransitionResult {
    override fun invoke(state: Idle, event: Event.Stop): TransitionResult {
        return stateBuilder.transitionTo(state, Idle, null)
    }
}
