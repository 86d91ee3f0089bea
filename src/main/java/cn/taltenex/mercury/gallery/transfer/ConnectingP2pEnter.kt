/*
 * Entry action for ConnectingP2p: logs the entry, pushes ERROR_MAC_ADDRESS_GOT_TIMEOUT_30002 onto
 * the error codes kept in storage, and starts the state's timer.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils.ResultCode
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.startTimer
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.storage
import timber.log.Timber

internal object ConnectingP2pEnter : (State.ConnectingP2p, Event) -> Unit {
    override fun invoke(state: State.ConnectingP2p, event: Event) {
        Timber.d("ConnectingP2p enter")
        // This code stays pushed until a later handler pops it, such as ConnectingP2pGotConfig.
        GalleryTrackUtils.pushTransferErrorCode(storage, ResultCode.ERROR_MAC_ADDRESS_GOT_TIMEOUT_30002)
        startTimer()
    }
}
