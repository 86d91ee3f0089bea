/*
 * Handles a LAN connection failure during ConnectingP2p by reporting a connect failure for
 * curTransferMethod and returning to Idle with OnConnectFailed("LanConnectFailed").
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.curTransferMethod
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ConnectingP2pLanFailed(private val configure: StateBuilder) :
    (State.ConnectingP2p, Event.LanConnectFailed) -> TransitionResult {

    override fun invoke(
        state: State.ConnectingP2p,
        event: Event.LanConnectFailed
    ): TransitionResult {
        // Unlike the P2P failure handler, this one pops no error code from storage, so whatever
        // was last pushed remains.
        WifiTrack.reportConnectFail(curTransferMethod)
        return configure.transitionTo(
            state,
            State.Idle, SideEffect.OnConnectFailed("LanConnectFailed")
        )
    }
}
