/*
 * Handles NotAllReady while connecting by reporting a connect failure and returning to Idle. It
 * passes the event's own reason through OnConnectFailed rather than a fixed string.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.curTransferMethod
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ConnectingP2pNotAllReady(private val configure: StateBuilder) :
    (State.ConnectingP2p, Event.NotAllReady) -> TransitionResult {

    override fun invoke(
        state: State.ConnectingP2p,
        event: Event.NotAllReady
    ): TransitionResult {
        // Error codes in storage are left untouched here, as in the LAN failure handler.
        WifiTrack.reportConnectFail(curTransferMethod)
        return configure.transitionTo(
            state,
            State.Idle,
            SideEffect.OnConnectFailed(event.reason)
        )
    }
}
