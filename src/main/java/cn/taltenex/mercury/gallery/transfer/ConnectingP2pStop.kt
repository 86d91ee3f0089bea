/*
 * Handles Stop during ConnectingP2p by moving straight to Idle with no side effect, no tracking
 * report and no change to the error codes in storage.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ConnectingP2pStop(private val configure: StateBuilder) :
    (State.ConnectingP2p, Event.Stop) -> TransitionResult {

    override fun invoke(
        state: State.ConnectingP2p,
        event: Event.Stop
    ): TransitionResult {
        return configure.transitionTo(
            state,
            State.Idle
        )
    }
}
