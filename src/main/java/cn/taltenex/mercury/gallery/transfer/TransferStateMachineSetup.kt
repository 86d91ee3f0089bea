/*
 * Configures the transfer state machine through a StateBuilder2. It starts in Idle and registers
 * one TransferStateMachine handler for each State class through an EventMatcher. Anything none of
 * the matchers accepts goes to onUnmatched.
 */
package cn.taltenex.mercury.gallery.transfer

import statemachine.EventMatcher
import statemachine.StateBuilder2

internal object TransferStateMachineSetup : (StateBuilder2) -> Unit {
    override fun invoke(builder: StateBuilder2) {
        builder.setInitialState(TransferStateMachine.State.Idle)
        builder.addTransition(EventMatcher(TransferStateMachine.State.Idle::class.java), TransferStateMachine::onIdle)
        builder.addTransition(EventMatcher(TransferStateMachine.State.Preparing::class.java), TransferStateMachine::onPreparing)
        builder.addTransition(EventMatcher(TransferStateMachine.State.ConnectingP2p::class.java), TransferStateMachine::onConnectingP2p)
        builder.addTransition(EventMatcher(TransferStateMachine.State.ConnectingSocket::class.java), TransferStateMachine::onConnectingSocket)
        builder.addTransition(EventMatcher(TransferStateMachine.State.Connected::class.java), TransferStateMachine::onConnected)
        builder.setFallback(TransferStateMachine::onUnmatched)
    }
}
