/*
 * Handles a parsed, decompressed media file by recording it for the current glasses inside a
 * coroutine launched on the task's scope, so invoke returns before any of that work finishes. A
 * positive photo id means the insert worked, and only then is the remote copy deleted and an
 * algorithm record possibly added.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import kotlinx.coroutines.launch
import zf.d_2
import java.io.File

class MarsGallerySyncTaskParseCallback(
    private val task: MarsGallerySyncTask,
    private val localPath: String,
    private val remotePath: String
) : (MarsGallerySyncTask.MediaInfo, File, Boolean) -> Unit {
    override fun invoke(mediaInfo: MarsGallerySyncTask.MediaInfo, rawMedia: File, addToAlgo: Boolean) {
        d_2.a.f("parseDecompress file call back:$mediaInfo")
        task.scope.launch {
            val localFile = File(localPath)
            val glassesId = task.getCurrentGlassesId()
            // The stored names are the last path segments, e.g. a localPath of /a/b/img.jpg gives
            // img.jpg.
            val photoId = task.insertPhoto(glassesId, mediaInfo, localFile.name, rawMedia.name)
            d_2.a.f("parseDecompress insert photo id:$photoId")
            if (photoId > 0) {
                // Deletion comes only after a successful insert, so a failed insert leaves the
                // remote file in place.
                task.deleteRemoteFile(remotePath)
                // The task's mime type check and the caller's addToAlgo flag must both be true.
                if ((task.videoAlgoEnable(mediaInfo.mimeType) && addToAlgo)) {
                    task.insertPhotoAlgo(photoId.toInt(), localFile.name)
                } else {
                    d_2.a.a("视频算法未启用: ${mediaInfo.mimeType}")
                }

            } else {
                d_2.a.b("照片或视频入库失败")
            }
        }
    }
}
