/*
 * Configures the Connected state so that a socket connect failure, a NotAllReady event or a Stop
 * event each send the machine back to Idle with no side effect, so TransitionHandler only logs and
 * publishes these transitions.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import com.tinder.StateMachine

object ConnectedStateConfig :
    (StateMachine.GraphBuilder<State, Event, SideEffect>.StateDefinitionBuilder<State.Connected>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<State, Event, SideEffect>.StateDefinitionBuilder<State.Connected>) {
        with(builder) {
            // No side effect is attached, so onConnectFailed is not called from this state even
            // when the socket fails.
            builder.on<Event.SocketConnectFailed> { transitionTo(State.Idle) }
            builder.on<Event.NotAllReady> { transitionTo(State.Idle) }
            builder.on<Event.Stop> { transitionTo(State.Idle) }
        }
    }
}
