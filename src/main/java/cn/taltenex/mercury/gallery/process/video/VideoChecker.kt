package cn.taltenex.mercury.gallery.process.video

import android.media.MediaMetadataRetriever
import java.io.File
import zf.d_2

/**
 * Tells whether a processed video can be read back: the file exists, holds a video track and has a
 * positive duration.
 */
class VideoChecker {
    fun checkIfVideoIsValid(file: File): Boolean {
        if (!file.exists() || file.length() == 0L) {
            return false
        }
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            val hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == "yes"
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            hasVideo && duration > 0
        } catch (e: Exception) {
            d_2.a.f("checkIfVideoIsValid error:${e.message}")
            false
        } finally {
            retriever.release()
        }
    }
}
