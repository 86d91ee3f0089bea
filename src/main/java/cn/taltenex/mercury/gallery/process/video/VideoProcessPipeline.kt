/*
 * Turns a recorded video into a finished mp4 in three concurrent stages joined by bounded
 * channels: decode to YUV frames (also writing the audio track to an aac file), per-frame
 * algorithm processing, and encoding into a file under the app cache. After all stages finish, the
 * encoded file is rotated to the recorded orientation and moved beside the source's parent folder.
 * Location metadata from the source is then written into it. The returned flow carries one
 * Completed or one Error state for the RawData id.
 */
package cn.taltenex.mercury.gallery.process.video

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.text.format.DateUtils

import com.blankj.utilcode.util.Utils

import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.gallery.process.ProcessState
import cn.taltenex.mercury.gallery.process.track.GalleryTimeTrack
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.video.rotate.VideoMetaDataRotate
import cn.taltenex.mercury.gallery.process.video.rotate.VideoRotate
import cn.taltenex.mercury.gallery.process.video.rotate.YUVFrameRotator
import cn.taltenex.mercury.gallery.utils.ShareUtils

import com.ralsadex.camera.algo.VideoInfoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths

/**
 * deviceType is only handed to the algorithm stage of each run.
 */
class VideoProcessPipeline(val deviceType: Device.Type) {

    /**
     * Filled from the first video track's MediaFormat; duration is in microseconds, as MediaFormat
     * defines it.
     */
    data class VideoProperties(
        val width: Int,
        val height: Int,
        val frameRate: Int,
        val bitRate: Int,
        val frameInterval: Int,
        val duration: Long
    )

    /**
     * id is echoed back in every ProcessState this pipeline sends.
     */
    data class RawData(
        val id: Int,
        val videoInfo: VideoInfoBean,
        val videoPath: String,
        val faceTxtPath: String,
        val metaTxtPath: String,
        val baseTxtPath: String,
        val distortionBinPath: String,
        val distortionCropTxtPath: String
    ) {
        companion object {
            /**
             * Pixel counts, 8,294,400 and 2,073,600, compared against resolution to size the frame
             * buffer.
             */
            const val _4K = 3840 * 2160
            const val _1080p = 1920 * 1080
        }

        /**
         * For a 3840x2160 recording this is 8,294,400, equal to _4K, so the 4K branch is taken.
         */
        val resolution : Int
            get() = videoInfo.getmHeight() * videoInfo.getmWidth()
    }

    /**
     * frameIndex is left out of equals and hashCode, so frames with equal bytes, size and
     * timestamp compare equal whatever their index.
     */
    data class FrameData(
        val data: ByteArray,
        val width: Int,
        val height: Int,
        val frameIndex: Int,
        val presentationTimeUs: Long
    ) {
        /**
         * Overridden because a data class would compare the ByteArray by reference; contentEquals
         * compares the pixels.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FrameData

            if (!data.contentEquals(other.data)) return false
            if (width != other.width) return false
            if (height != other.height) return false
            if (presentationTimeUs != other.presentationTimeUs) return false

            return true
        }

        /**
         * Hashes exactly the fields equals checks, keeping the two consistent.
         */
        override fun hashCode(): Int {
            var result = data.contentHashCode()
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + presentationTimeUs.hashCode()
            return result
        }
    }

    /**
     * Assigned afresh at the start of each process call; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var algoProcessPipe: VideoAlgoProcessPipe

    private lateinit var decodePipe: VideoDecodePipe

    private lateinit var encodePipe: VideoEncodePipe

    /**
     * Returns null when no track is video or the source cannot be opened; the finally block
     * releases the extractor even on the early return inside the loop.
     */
    private fun getVideoProperties(videoPath: String): VideoProperties? {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(videoPath)

            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)

                // Matches any mime containing "video/", and only the first such track is used.
                if (mime?.contains("video/") == true) {
                    // Missing width or height become -1; missing frame rate, bit rate, key-frame
                    // interval and duration fall back to 30, 18,000,000, 1 and 0.
                    val width = format.getInteger(MediaFormat.KEY_WIDTH, -1)
                    val height = format.getInteger(MediaFormat.KEY_HEIGHT, -1)
                    val frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE, 30)
                    val bitRate = format.getInteger(MediaFormat.KEY_BIT_RATE, 18000000)
                    val frameInterval = format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
                    val duration = format.getLong(MediaFormat.KEY_DURATION, 0)
                    return VideoProperties(
                        width,
                        height,
                        frameRate,
                        bitRate,
                        frameInterval,
                        duration
                    )
                }
            }
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            extractor.release()
        }
    }

    /**
     * The callback receives whether rotation succeeded; on success the rotated file replaces
     * nothing but is moved to outputFile, so Files.move without options fails if outputFile
     * already exists.
     */
    private suspend fun handleRotate(
        videoPath: String, rotateOutputPath: String, outputFile: File,
        tempOutputDir: File, orientation: Int
    ) {
        Timber.i("handleRotate")
        val start = System.currentTimeMillis()
        VideoRotate().rotate(
            VideoMetaDataRotate(), YUVFrameRotator(File(videoPath)),
            videoPath, rotateOutputPath, orientation
        ) {
            if (!it) {
                Timber.i("handleRotate error,throw exception")
                throw IllegalStateException("rotate error")
            }
            Files.move(Paths.get(rotateOutputPath), Paths.get(outputFile.path))
            // Removes the whole cache folder, including the encoder's output; the next process
            // call recreates it with mkdirs.
            tempOutputDir.deleteRecursively()
            Timber.d("meta data rotate cost:${System.currentTimeMillis() - start}")
        }
    }

    /**
     * Output lands in the grandparent of the source, e.g. /a/b/raw/x.mp4 with title T gives
     * /a/b/VID_T.mp4.
     */
    suspend fun process(rawData: RawData): Flow<ProcessState> = channelFlow {
        // Fewer buffered frames for higher resolutions
        val frameChannel = Channel<FrameData>(
            when {
                rawData.resolution >= RawData._4K -> 2
                rawData.resolution >= RawData._1080p -> 3
                else -> 5
            }
        )
        val processedChannel = Channel<FrameData>(5)
        val videoPath = rawData.videoPath
        // These checks run before the try, so a missing parent surfaces as a flow exception, not
        // as an Error state.
        val parentFile = File(videoPath).parentFile ?: throw IllegalArgumentException(
            "parent file not found"
        )
        val fileParentPath = parentFile.parent ?: throw IllegalArgumentException(
            "grand-parent file not found"
        )
        val videoOutPutPath =
            "${fileParentPath}${File.separator}VID_${rawData.videoInfo.title}.mp4"
        val videoTmpPutPath = "${fileParentPath}${File.separator}VID_${rawData.videoInfo.title}" +
                "_temp.mp4"
        try {
            val startTime = SystemClock.elapsedRealtime()
            // Sits beside the source; the decoder writes it and the encoder reads it back to mux
            // the audio.
            val outputAudioPath = "${parentFile.path}/audio_" +
                    rawData.videoInfo.title + ".aac"
            val props = getVideoProperties(rawData.videoPath)
            Timber.d("video property: $props")
            // Without properties the encoder has no size or rate, so the run fails into the catch
            // below.
            if (props == null) {
                Timber.e("Get video property failed")
                throw IllegalArgumentException("Get video property failed")
            }
            decodePipe = VideoDecodePipe()
            Timber.d("rawData: $rawData")
            algoProcessPipe = VideoAlgoProcessPipe(rawData, deviceType)
            algoProcessPipe.videoProperty = props
            encodePipe = VideoEncodePipe()
            val eisTempDir = File(Utils.getApp().cacheDir, "rotate_temp")
            if (!eisTempDir.exists()) {
                eisTempDir.mkdirs()
            }
            // Waits for all three stages; if one fails, its siblings are cancelled and the failure
            // is rethrown to the catch.
            coroutineScope {
                val videoOutputPath = File(
                    eisTempDir,
                    rawData.videoInfo.title + ".mp4"
                )
                val tempOutputPath =
                    File(eisTempDir, "rotate_" + rawData.videoInfo.title + ".mp4")
                // Channel capacity gives back-pressure: the decoder suspends when the algorithm
                // stage falls behind.
                val decodeJob = launch(Dispatchers.IO) {
                    decodePipe.decodeVideoToYUV(rawData.videoPath, frameChannel, outputAudioPath)
                }
                val processJob = launch(Dispatchers.Default) {
                    algoProcessPipe.processFrames(frameChannel, processedChannel)
                }
                val encodeJob = launch(Dispatchers.Default) {
                    encodePipe.encodeYUVToMp4(
                        processedChannel, props, rawData.videoInfo,
                        videoOutputPath.path, outputAudioPath
                    )
                }
                // The encoded file must be complete before rotation reads it.
                joinAll(decodeJob, processJob, encodeJob)
                Timber.d("end all job")
                val outputVideoFile = File(videoOutPutPath)
                handleRotate(
                    videoOutputPath.path,
                    tempOutputPath.path,
                    outputVideoFile,
                    eisTempDir,
                    rawData.videoInfo.videoOrientation
                )
                Timber.d("outputfile:${outputVideoFile.path}")
                // Location is read from the original source recording.
                val mediaMetadataRetriever = MediaMetadataRetriever()
                val locationString = try {
                    mediaMetadataRetriever.setDataSource(
                        rawData
                            .videoPath
                    )
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
                } finally {
                    mediaMetadataRetriever.release()
                }
                Timber.d("locationString is $locationString")
                if (locationString == null) {
                    Timber.d("locationString is null, cannot save gps info to video")
                } else {
                    // Write the location into a temp copy, then replace the output video with it
                    val tmpfile = File(videoTmpPutPath)
                    if (tmpfile.exists()) {
                        Timber.d("temp video exists")
                        tmpfile.delete()
                    }
                    // Writes a copy of the output carrying the location to the temp path, which is
                    // then renamed over the output.
                    ShareUtils.addUdtaBox2Taget(
                        videoOutPutPath,
                        videoTmpPutPath,
                        locationString
                    )
                    // If no copy was produced, the output stays as it is, without location.
                    if (tmpfile.exists()) { // check it again,in case it failed to create.
                        tmpfile.renameTo(File(videoOutPutPath))
                    }
                }
                // trySend does not suspend; the channelFlow buffer holds this single state.
                trySend(ProcessState.Completed(rawData.id, outputVideoFile))
                // Reports the video length in microseconds with the wall time in milliseconds.
                GalleryTimeTrack.reportVideoTime(
                    GalleryTrackUtils.VideoTimeCode.CODE_VIDEO_PROCESS_TOTAL_TIME_SUCCESS_30200,
                    GalleryTimeTrack
                        .VideoProcessTime(
                            props.duration,
                            SystemClock.elapsedRealtime() - startTime
                        )
                )
                // formatElapsedTime takes seconds, e.g. 125000 ms becomes 125, shown as 02:05.
                Timber.d("Total_time: " + DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - startTime) / 1000))
            }
        } catch (e: Throwable) {
            // Catches every Throwable, stage failures included; the partial output at the final
            // path is deleted and the error is sent with its toString as the message.
            Timber.e("process video error${e.message}")
            File(videoOutPutPath).apply {
                if (exists()) {
                    delete()
                }
            }
            trySend(ProcessState.Error(rawData.id, RuntimeException(e.toString())))
        } finally {
            // Closing here also covers failures before the stages start; closing an already closed
            // channel just returns false.
            frameChannel.close()
            processedChannel.close()
        }
    }
}
