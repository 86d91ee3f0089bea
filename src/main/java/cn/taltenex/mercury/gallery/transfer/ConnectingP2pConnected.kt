/*
 * Handles a successful P2P connection while in ConnectingP2p. It records connect success and the
 * elapsed connect time for curTransferMethod, clears the pending error code, and moves the machine
 * on to ConnectingSocket.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.curTransferMethod
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.storage
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.transferStartTime
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ConnectingP2pConnected(private val configure: StateBuilder) :
    (State.ConnectingP2p, Event.P2pConnected) -> TransitionResult {

    override fun invoke(
        state: State.ConnectingP2p,
        event: Event.P2pConnected
    ): TransitionResult {
        WifiTrack.reportConnectSuccess(curTransferMethod)
        // Elapsed milliseconds since transferStartTime; for example, a start at 10000 and now at
        // 13500 gives 3500.
        val connectTime = System.currentTimeMillis() - transferStartTime
        WifiTrack.reportConnectTime(connectTime, curTransferMethod)
        // Pops the code pushed by ConnectingP2pGotConfig, so it is no longer left pending in
        // storage.
        GalleryTrackUtils.popTransferErrorCode(storage)
        return configure.transitionTo(
            state,
            State.ConnectingSocket
        )
    }
}
