/*
 * Turns each pending media item into a flow of its transfer states and records that item in the
 * shared currentMedia reference, which the state handler reads when a transfer completes. The
 * transfer request is made from onStart, so it is sent only once a collector starts observing that
 * path.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.gallery.transfer.FileTransferFlow
import cn.taltenex.mercury.gallery.transfer.FileTransferManager
import cn.taltenex.mercury.gallery.x3.transfertask.transfer.FileTransferParam
import cn.taltenex.mercury.gallery.x3.transfertask.transfer.TaskType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlin.jvm.internal.Ref

class MediaTransferFlowFactory(
    private val task: MarsGallerySyncTask,
    private val currentMedia: Ref.ObjectRef<MarsGallerySyncTask.PendingMedia>
) : suspend (MarsGallerySyncTask.PendingMedia) -> Flow<Any?> {
    override suspend fun invoke(media: MarsGallerySyncTask.PendingMedia): Flow<Any?> {
        // This is set when the flow is built, not when it is collected, so building flows for
        // several items leaves only the last one stored.
        currentMedia.element = media
        // 开始观察传输状态后再发起该媒体文件的传输
        return FileTransferFlow.observe(media.path).onStart {
            FileTransferManager.setTransferring(false)
            // With no transfer manager the path is still observed but no transfer is requested, so
            // the flow may emit nothing.
            val transferManager = task.transferManager ?: return@onStart

            // The local target is derived from the current glasses id and the remote path.
            val param = FileTransferParam(
                media.path,
                task.createLocalPath(task.getCurrentGlassesId(), media.path),
                TaskType.GALLERY
            )
            transferManager.transfer(param)
        }
    }
}
