/*
 * Handles the result of the prerequisite check. For LAN transfers it only logs and returns. For
 * any other method, a failed check first records a tracking error code, and then the machine
 * receives AllReady or NotAllReady, with NotAllReady carrying the pair's second value.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.TransitionMethod
import timber.log.Timber

internal fun TransferStateMachine.onPrerequisitesChecked(prerequisites: Pair<Boolean, String>) {
    val isUseLan = curTransferMethod == TransitionMethod.LAN
    Timber.d("Wifi: ${isWifiEnabled()}, Wifi Ap: ${isWifiApEnabled()}, location: ${isLocationEnabled()}, isUseLan:${isUseLan}")
    // LAN transfers do not depend on these prerequisites
    if (isUseLan) {
        return
    }
    if (!prerequisites.first) {
        GalleryTrackUtils.pushTransferErrorCode(
            storage,
            GalleryTrackUtils.ResultCode.ERROR_TRANSFER_CONDITION_NOT_FIT_30013
        )
    }
    // For example, (false, msg) yields NotAllReady(msg), while (true, msg) yields AllReady and msg
    // is dropped.
    stateMachine.transition(
        if (prerequisites.first) {
            Event.AllReady
        } else {
            Event.NotAllReady(prerequisites.second)
        }
    )
}
