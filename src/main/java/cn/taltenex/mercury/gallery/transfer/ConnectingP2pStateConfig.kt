/*
 * Configures the ConnectingP2p state by handing entry and each handled event to separate
 * functions; each event function receives the event and returns the transition to take. The exit
 * hook cancels the shared timeout job held by TransferStateMachine.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import com.tinder.StateMachine

object ConnectingP2pStateConfig :
    (StateMachine.GraphBuilder<State, Event, SideEffect>.StateDefinitionBuilder<State.ConnectingP2p>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<State, Event, SideEffect>.StateDefinitionBuilder<State.ConnectingP2p>) {
        // The entry function is passed by reference, so entering the state runs it directly.
        builder.onEnter(::connectingP2pEnter)

        builder.on<Event.GotP2pConfig> { connectingP2pGotP2pConfig(it) }
        builder.on<Event.P2pConnected> { connectingP2pConnected(it) }
        builder.on<Event.LanConnectFailed> { connectingP2pLanConnectFailed(it) }
        builder.on<Event.P2pConnectFailed> { connectingP2pConnectFailed(it) }
        builder.on<Event.Timeout> { connectingP2pTimeout(it) }
        builder.on<Event.NotAllReady> { connectingP2pNotAllReady(it) }
        builder.on<Event.Stop> { connectingP2pStop(it) }

        // Exit runs whichever handled event leaves the state, so the timeout job is cancelled on
        // success, on failure and on Stop alike, and a Timeout cannot arrive after the state is
        // left.
        builder.onExit {
            TransferStateMachine.jobTimeout?.cancel()
        }
    }
}
