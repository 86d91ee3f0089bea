/*
 * Handles arrival of the P2P configuration while connecting. It swaps the pending error code for
 * ERROR_P2P_WAIT_TIMEOUT_30009 and stays in ConnectingP2p, emitting ConnectP2p with the received
 * config so the connection is attempted.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils.ResultCode
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.storage
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ConnectingP2pGotConfig(private val configure: StateBuilder) :
    (State.ConnectingP2p, Event.GotP2pConfig) -> TransitionResult {

    override fun invoke(
        state: State.ConnectingP2p,
        event: Event.GotP2pConfig
    ): TransitionResult {
        // Pop comes before push so the code pushed by ConnectingP2pEnter is replaced rather than
        // left stacked beneath the new one.
        GalleryTrackUtils.popTransferErrorCode(storage)
        GalleryTrackUtils.pushTransferErrorCode(storage, ResultCode.ERROR_P2P_WAIT_TIMEOUT_30009)

        // 收到配置后立即发起P2P连接
        return configure.transitionTo(
            state,
            state,
            SideEffect.ConnectP2p(event.p2pConfig)
        )
    }
}
