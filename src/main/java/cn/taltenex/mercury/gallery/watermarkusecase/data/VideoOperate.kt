/*
 * Forwards video attribute reads, rotation, merging and format transforms to the helper object
 * passed into each call, keeping no state of its own.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data

import cn.taltenex.mercury.gallery.process.video.rotate.VideoRotateInterface

class VideoOperate : VideoOperateInterface {
    override fun getVideoAttr(
        videoAttrInterface: VideoAttrInterface,
        videoPath: String
    ): VideoAttr? {
        // Returns whatever the given reader returns, null included.
        return videoAttrInterface.getVideoAttr(videoPath)
    }

    override fun rotateVideo(
        videoRotateInterface: VideoRotateInterface,
        videoFile: String,
        outputVideoPath: String,
        angle: Int
    ): Boolean {
        return videoRotateInterface.rotate(videoFile, outputVideoPath, angle)
    }

    override fun mergeVideo(
        videoChangeFormat: VideoChangeFormat,
        filePath1: String,
        filePath2: String,
        outputPath: String,
        mime1: FormatMime?,
        mime2: FormatMime?
    ): Boolean {
        // Merging needs both mime values; if either is null it returns false without calling
        // merge.
        return if (mime1 != null && mime2 != null) {
            videoChangeFormat.merge(filePath1, filePath2, outputPath, mime1, mime2)
        } else {
            false
        }
    }

    override fun transformVideo(
        videoChangeFormat: VideoChangeFormat,
        filePath: String,
        outputFilePath: String,
        mime: FormatMime?,
        outputMime: FormatMime?
    ): Boolean {
        // Same guard as merge: a null source or output mime gives false and transform is skipped.
        return if (mime != null && outputMime != null) {
            videoChangeFormat.transform(filePath, outputFilePath, mime, outputMime)
        } else {
            false
        }
    }

    /**
     * bitRate and frameCount default to 0 when the creator does not supply them.
     */
    data class VideoAttr(
        val encodeType: String,
        val width: Int,
        val height: Int,
        val angle: Int,
        val bitRate: Int = 0,
        val frameCount: Int = 0
    )
}
