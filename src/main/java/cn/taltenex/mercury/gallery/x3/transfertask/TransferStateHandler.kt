/*
 * Updates run counters and task state as transfer state events arrive for one media item at a
 * time. The current, success and failure counters and currentMedia are Ref holders shared with the
 * code that built this handler, so changes made here are visible to it. Completed and Error each
 * raise their own counter first and then report the updated totals to the task.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.transfer.FileTransferManager
import cn.taltenex.mercury.gallery.transfer.FileTransferState
import kotlin.jvm.internal.Ref

class TransferStateHandler(
    private val task: MarsGallerySyncTask,
    private val current: Ref.IntRef,
    private val currentMedia: Ref.ObjectRef<MarsGallerySyncTask.PendingMedia>,
    private val success: Ref.IntRef,
    private val total: Int,
    private val failure: Ref.IntRef
) : suspend (FileTransferState) -> Unit {
    override suspend fun invoke(state: FileTransferState) {
        when (state) {
            is FileTransferState.Started -> {
                // current counts Started events, so it is the 1-based index of the file in
                // progress; with total 5, the third Started sets it to 3.
                current.element++
                task.startTime = System.currentTimeMillis()
                task.currentFileTask = FileTransferManager.currentTask
            }

            is FileTransferState.Progress -> {
                // fileSize is taken only while it is still 0, e.g. Progress totals 0 then 2048
                // then 4096 leave 2048.
                if (task.fileSize == 0L) task.fileSize = state.total
            }

            is FileTransferState.Completed -> {
                // Relies on currentMedia having been set for this transfer by
                // MediaTransferFlowFactory.
                task.successMedias.add(currentMedia.element)
                success.element++
                task.onSingleFileTransferCompleted(
                    success.element,
                    current.element,
                    total,
                    failure.element,
                    state.path,
                    state.localPath
                )
            }

            is FileTransferState.Error -> {
                // The failure goes to analytics with a fixed result code before any counter
                // changes.
                GalleryTrackUtils.reportTransferFail(
                    task.appAnalytics,
                    task.storage,
                    GalleryTrackUtils.ResultCode.ERROR_FILE_TRANSFER_ERROR_30012
                )
                failure.element++
                task.onSingleFileTransferError(
                    state,
                    current.element,
                    total,
                    success.element,
                    failure.element
                )
            }
        }
    }
}
