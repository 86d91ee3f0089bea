/*
 * Handles a failed P2P connection attempt. It logs the failure, reports it for curTransferMethod,
 * pops the pending error code from storage, and returns to Idle with OnConnectFailed carrying the
 * reason "p2pConnectFailed".
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.curTransferMethod
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.storage
import timber.log.Timber
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ConnectingP2pFailed(private val configure: StateBuilder) :
    (State.ConnectingP2p, Event.P2pConnectFailed) -> TransitionResult {

    override fun invoke(
        state: State.ConnectingP2p,
        event: Event.P2pConnectFailed
    ): TransitionResult {
        Timber.d("P2pConnectFailed")
        WifiTrack.reportConnectFail(curTransferMethod)
        // This pop removes the code pushed by ConnectingP2pGotConfig, while the timeout handler
        // keeps it and reports the last event instead.
        GalleryTrackUtils.popTransferErrorCode(storage)
        return configure.transitionTo(
            state,
            State.Idle, SideEffect.OnConnectFailed("p2pConnectFailed")
        )
    }
}
