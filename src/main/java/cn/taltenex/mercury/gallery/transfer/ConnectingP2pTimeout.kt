/*
 * Handles the connect timer expiring in ConnectingP2p. It reports a connect failure for
 * curTransferMethod, sends the last transfer event from storage to appAnalytics, and returns to
 * Idle with OnConnectFailed("timeout").
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.appAnalytics
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.curTransferMethod
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.storage
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ConnectingP2pTimeout(private val configure: StateBuilder) :
    (State.ConnectingP2p, Event.Timeout) -> TransitionResult {

    override fun invoke(
        state: State.ConnectingP2p,
        event: Event.Timeout
    ): TransitionResult {
        WifiTrack.reportConnectFail(curTransferMethod)
        // No pop comes before this call, so storage still holds the code pushed on entry or by
        // ConnectingP2pGotConfig when this report reads it.
        GalleryTrackUtils.reportTransferLastEvent(appAnalytics, storage)
        return configure.transitionTo(
            state,
            State.Idle,
            SideEffect.OnConnectFailed("timeout")
        )
    }
}
