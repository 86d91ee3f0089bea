/*
 * Decodes the video track of a media file into raw YUV frames and sends them into a coroutine
 * channel, one pooled byte array per decoder output buffer, after first copying the audio track
 * unchanged into a separate MPEG-4 file. decodeVideoToYUV runs on one shared single-thread
 * dispatcher. It scans the tracks, remuxes the audio, picks a decoder through selectCodec, then
 * loops: it feeds extractor samples into the decoder and drains decoded frames out until the
 * decoder flags end of stream. Frame dimensions follow the decoder's latest output format. The
 * channel is closed when the loop ends or throws, and on the earlier failure exits that are
 * caught, so a consumer can read until it is closed; timings and result codes go to the tracking
 * helpers.
 */
package cn.taltenex.mercury.gallery.process.video

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import cn.taltenex.mercury.gallery.process.track.GalleryTimeTrack
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.watermarkusecase.data.AndroidVideoAttr
import cn.taltenex.mercury.gallery.watermarkusecase.data.VideoOperate
import concurrent.ErrorState
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.json.JSONException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class VideoDecodePipe {
    /**
     * Only logs whatever getVideoAttr returns for the file; nothing here counts frames or keeps
     * the result.
     */
    private fun printVideoFrameCount(videoFilePath: String) {
        val videoOperate = VideoOperate()
        val androidVideoAttr = AndroidVideoAttr()
        val videoAttr = videoOperate.getVideoAttr(androidVideoAttr, videoFilePath)
        Timber.i("getVideoFrameCount:$videoAttr")
    }

    /**
     * Callers should read frameChannel until it is closed; any frame still queued when it closes
     * can still be received. A coroutine cancellation surfaces as its cause when it has one,
     * otherwise as the cancellation itself.
     */
    @SuppressLint("WrongConstant")
    suspend fun decodeVideoToYUV(
        path: String,
        frameChannel: Channel<VideoProcessPipeline.FrameData>,
        audioOutputFile: String,
    ) {
        Timber.i("decodeVideoToYUV")
        try {
            // Every call, from any instance, runs on the companion's single thread, so the
            // blocking codec calls below occupy it until this call suspends in send.
            withContext(context) {
                val extractor = MediaExtractor()
                extractor.setDataSource(path)
                printVideoFrameCount(path)

                var videoTrackIndex = -1
                var audioTrackIndex = -1
                // All video tracks get selected, and the last one found is the one decoded. Only
                // the index of an audio track is noted, because audio is read by its own extractor
                // below.
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("video/") == true) {
                        videoTrackIndex = i
                        extractor.selectTrack(videoTrackIndex)
                    } else if (mime?.startsWith("audio/") == true) {
                        audioTrackIndex = i
                    }
                }

                // With no video track the consumer sees a closed, empty channel and the method
                // returns normally, with no report sent.
                if (videoTrackIndex == -1) {
                    Timber.e("Video track not found")
                    frameChannel.close()
                    return@withContext
                }

                // Audio is copied sample by sample into its own MPEG-4 file without decoding. A
                // second extractor keeps this pass from moving the read position of the video
                // extractor.
                if (audioTrackIndex >= 0) try {
                    val audioExtractor = MediaExtractor()
                    audioExtractor.setDataSource(path)
                    audioExtractor.selectTrack(audioTrackIndex)
                    val audioFormat = audioExtractor.getTrackFormat(audioTrackIndex)
                    val muxer = MediaMuxer(audioOutputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                    val muxerAudioTrackIndex = muxer.addTrack(audioFormat)
                    muxer.start()

                    // Room for one audio sample: 1024 * 1024 = 1,048,576 bytes, reused for every
                    // sample.
                    val bufferSize = 1024 * 1024
                    val buffer = ByteBuffer.allocate(bufferSize)
                    val bufferInfo = MediaCodec.BufferInfo()
                    var sampleSize: Int
                    // readSampleData returns a negative size once the track is exhausted, which
                    // ends the copy; each sample keeps its own timestamp and flags.
                    while (audioExtractor.readSampleData(buffer, 0).also { sampleSize = it } >= 0) {
                        bufferInfo.offset = 0
                        bufferInfo.size = sampleSize
                        bufferInfo.presentationTimeUs = audioExtractor.sampleTime
                        bufferInfo.flags = audioExtractor.sampleFlags
                        muxer.writeSampleData(muxerAudioTrackIndex, buffer, bufferInfo)
                        audioExtractor.advance()
                    }
                    muxer.stop()
                    muxer.release()
                    audioExtractor.release()
                } catch (e: Exception) {
                    // No codec exists yet, so only the extractor and the channel need closing
                    // before the error propagates.
                    extractor.release()
                    frameChannel.close()
                    throw e
                }


                val format = extractor.getTrackFormat(videoTrackIndex)
                // Asks the decoder for semi-planar YUV 4:2:0 output; the layout actually produced
                // shows up in the format-changed branch below.
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                )

                val mime = format.getString(MediaFormat.KEY_MIME)
                // Both the track's MIME type and the selected codec must be present; a null from
                // selectCodec fails at codecInfo!! before any decoding.
                val codecInfo = selectCodec(mime!!)
                val codec = try {
                    MediaCodec.createByCodecName(codecInfo!!.name)
                } catch (e: Exception) {
                    extractor.release()
                    frameChannel.close()
                    throw e
                }

                try {
                    codec.configure(format, null, null, 0)
                    codec.start()
                } catch (e: Exception) {
                    codec.release()
                    extractor.release()
                    frameChannel.close()
                    throw e
                }
                val bufferInfo = MediaCodec.BufferInfo()
                // The container's size until the decoder reports its output layout.
                var width = format.getInteger(MediaFormat.KEY_WIDTH)
                var height = format.getInteger(MediaFormat.KEY_HEIGHT)
                Timber.i("decode - size: ${width}x$height")

                // Only logged; the default -1 marks a key the container format does not carry.
                val stride = format.getInteger("stride", -1)
                val sliceHeight = format.getInteger("slice-height", -1)
                Timber.i("video format: " + format + ", \nstride= " + stride + ", slice_height=" + sliceHeight)

                // Sums milliseconds spent only inside the codec calls and frame copies, so time
                // blocked in send is excluded; the failure reports use wall time since startTime
                // instead.
                var totalDecodeTime: Long = 0
                val startTime = System.currentTimeMillis()
                try {
                    var outputBufferIndex: Int
                    var sampleSize: Int
                    var sampleTime: Long
                    var presentationTimeUs: Long
                    var cumulativeTime: Long
                    // Zero-based index given to each frame sent, in output order.
                    var DeCodeFrameIndex = 0
                    var isEOS = false
                    var isOutputEOS = false
                    while (!isOutputEOS) {
                        if (!isEOS) {
                            val startIoTime = System.currentTimeMillis()
                            // Waits up to 10,000 microseconds (10 ms) for a free input buffer; a
                            // negative index skips feeding this round and goes on to drain output.
                            val inputBufferIndex = codec.dequeueInputBuffer(10000L)
                            Timber.i("inputBufferIndex:$inputBufferIndex DeCodeFrameIndex:$DeCodeFrameIndex")
                            if (inputBufferIndex >= 0) {
                                val inputBuffer = codec.getInputBuffer(inputBufferIndex)
                                sampleSize = extractor.readSampleData(inputBuffer!!, 0)
                                if (sampleSize < 0) {
                                    Timber.i("sample size :$sampleSize finish decode ")
                                    // An empty buffer carrying the end-of-stream flag; after it,
                                    // isEOS stops all input and the loop only drains output until
                                    // the decoder echoes the flag.
                                    codec.queueInputBuffer(inputBufferIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                    cumulativeTime = System.currentTimeMillis() - startIoTime
                                    totalDecodeTime += cumulativeTime
                                    isEOS = true
                                } else {
                                    sampleTime = extractor.sampleTime
                                    // The extractor's timestamp travels with the sample and comes
                                    // back as bufferInfo.presentationTimeUs on the decoded frame;
                                    // advance must follow the queue, or the same sample would be
                                    // read again.
                                    codec.queueInputBuffer(inputBufferIndex, 0, sampleSize, sampleTime, 0)
                                    cumulativeTime = System.currentTimeMillis() - startIoTime
                                    totalDecodeTime += cumulativeTime
                                    extractor.advance()
                                }
                            }
                        }

                        val startIoTime1 = System.currentTimeMillis()
                        outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10000L)
                        val flags = bufferInfo.flags
                        // The end-of-stream flag can arrive on a buffer that still holds a frame,
                        // so that buffer is still handled below before the loop exits.
                        if ((flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            Timber.d("outputBufferIndex:$outputBufferIndex end of stream")
                            isOutputEOS = true
                        }

                        if (outputBufferIndex >= 0) {
                            // A zero-size buffer (typically the bare end-of-stream marker) is
                            // returned to the codec; continue rechecks isOutputEOS, so the loop
                            // ends if it carried the flag.
                            if (bufferInfo.size == 0) {
                                codec.releaseOutputBuffer(outputBufferIndex, false)
                                continue
                            }
                            val decodedFrame = codec.getOutputBuffer(outputBufferIndex)
                            if (decodedFrame == null) continue
                            val data = ByteArrayPool.acquire(bufferInfo.size)
                            // Copies data.size bytes from the buffer's current position into the
                            // pooled array.
                            decodedFrame.get(data)
                            // Despite its name, this holds milliseconds elapsed since the output
                            // dequeue began, e.g. 4 ms for the wait and copy adds 4 to
                            // totalDecodeTime.
                            presentationTimeUs = System.currentTimeMillis() - startIoTime1
                            totalDecodeTime += presentationTimeUs
                            val frameData = VideoProcessPipeline.FrameData(
                                data,
                                width,
                                height,
                                DeCodeFrameIndex++,
                                bufferInfo.presentationTimeUs
                            )
                            // Logs the index after its increment, so the first frame, sent with
                            // index 0, logs as 1.
                            Timber.d("create frame:$DeCodeFrameIndex ")
                            // Suspends while the channel has no room, so a slow consumer throttles
                            // decoding; the output buffer is released only after the frame is
                            // handed over.
                            frameChannel.send(frameData)
                            codec.releaseOutputBuffer(outputBufferIndex, false)
                        } else if (outputBufferIndex == -2) {
                            presentationTimeUs = System.currentTimeMillis() - startIoTime1
                            totalDecodeTime += presentationTimeUs
                            val newFormat = codec.outputFormat
                            // Frames from here on carry the layout of the decoder's buffers: the
                            // row stride and slice height where it pads them, else its output size.
                            width = maxOf(newFormat.getInteger(MediaFormat.KEY_WIDTH), newFormat.getInteger("stride", 0))
                            height = maxOf(newFormat.getInteger(MediaFormat.KEY_HEIGHT), newFormat.getInteger("slice-height", 0))
                        }
                    }

                    // 上报统计信息
                    sampleTime = format.getLong("durationUs")
                    GalleryTimeTrack.reportVideoTime(
                        GalleryTrackUtils.VideoTimeCode.CODE_VIDEO_PROCESS_DECODE_TIME_SUCCESS_30202,
                        GalleryTimeTrack.VideoProcessTime(sampleTime, totalDecodeTime)
                    )
                    GalleryTrackUtils.report(GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_VIDEO_DECODE_SUCCESS_31004)
                } catch (codecException: MediaCodec.CodecException) {
                    val errorCode = codecException.errorCode
                    val isRecoverable = codecException.isRecoverable
                    val isTransient = codecException.isTransient
                    val diagnosticInfo = codecException.diagnosticInfo
                    val message = codecException.message
                    Timber.e(
                        codecException, "decode video error," +
                                "errorCode:$errorCode isRecoverable:$isRecoverable isTransient:$isTransient diagnosticInfo:$diagnosticInfo message:$message"
                    )
                    GalleryTimeTrack.reportVideoTime(
                        GalleryTrackUtils.VideoTimeCode.CODE_VIDEO_PROCESS_DECODE_TIME_FAIL_30203,
                        GalleryTimeTrack.VideoProcessTime(
                            format.getLong("durationUs"),
                            System.currentTimeMillis() - startTime
                        )
                    )
                    throw codecException
                } catch (e: Exception) {
                    Timber.e(e, "decode video error ")
                    GalleryTimeTrack.reportVideoTime(
                        GalleryTrackUtils.VideoTimeCode.CODE_VIDEO_PROCESS_DECODE_TIME_FAIL_30203,
                        GalleryTimeTrack.VideoProcessTime(
                            format.getLong("durationUs"),
                            System.currentTimeMillis() - startTime
                        )
                    )
                    throw e
                } finally {
                    // Runs after success or either failure, so the codec and extractor are freed
                    // and the consumer sees the channel close.
                    codec.stop()
                    codec.release()
                    extractor.release()
                    frameChannel.close()
                    Timber.d("decode video finish")
                }
            }
        } catch (cancellationException: CancellationException) {
            // kotlinx's CancellationException is an alias of this class, so coroutine cancellation
            // lands here as well as failures wrapped in one; the underlying cause is rethrown in
            // place of the wrapper.
            GalleryTrackUtils.report(GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_VIDEO_DECODE_ERROR_31003)
            Timber.e("decode video error: ${cancellationException.cause}")
            throw cancellationException.cause ?: cancellationException
        }
    }

    /**
     * The declared JSONException would come from the capability logging; selection itself does no
     * JSON work.
     */
    @Throws(JSONException::class)
    private fun selectCodec(mimeType: String): MediaCodecInfo? {
        // 0 is MediaCodecList.REGULAR_CODECS, which leaves out codecs meant only for tunneled or
        // secure playback.
        val mediaCodecList: MediaCodecList = MediaCodecList(0)
        val codecInfos: Array<MediaCodecInfo> = mediaCodecList.getCodecInfos()
        val matchingCodecs = ArrayList<MediaCodecInfo>()
        for (codecInfo in codecInfos) {
            if (!codecInfo.isEncoder) {
                val supportedTypes = codecInfo.supportedTypes
                // Keeps decoders only, and only where the type string matches mimeType exactly.
                if (supportedTypes.indexOf(mimeType) >= 0) {
                    matchingCodecs.add(codecInfo)
                }
            }
        }

        // Logs every type of each matching decoder for diagnostics; the choice below does not
        // depend on it.
        for (codecInfo in matchingCodecs) {
            val supportedTypes = codecInfo.supportedTypes
            for (type in supportedTypes) {
                val capabilities = codecInfo.getCapabilitiesForType(type)
                val json = MediaClassJsonUtils.toJson(capabilities)
                Timber.d("[" + codecInfo.name + "-" + type + "]-[software:" + codecInfo.isSoftwareOnly + "]" + "codecInfo: " + json)
            }
        }

        // Ranks by name prefix: Google first, then Qualcomm/Exynos/MediaTek, then other OMX codecs
        var resultCodec: MediaCodecInfo? = null
        val codecIterator: Iterator<MediaCodecInfo> = matchingCodecs.iterator()
        // No matching decoder leaves resultCodec null. Otherwise the strict comparison keeps the
        // earliest codec among equals: for OMX.qcom.a (2), OMX.google.b (3), OMX.google.c (3), the
        // winner is OMX.google.b.
        if (codecIterator.hasNext()) {
            resultCodec = codecIterator.next()
            resultCodec.isSoftwareOnly()
            var currentMatchQuality: Int = if (resultCodec.getName()
                    .startsWith("OMX.google.")
            ) 3 else (if (resultCodec.getName()
                    .startsWith("OMX.qcom.") || resultCodec.getName()
                    .startsWith("OMX.Exynos.") || resultCodec.getName()
                    .startsWith("OMX.MTK.")
            ) 2 else (if (resultCodec.getName()
                    .startsWith("OMX.")
            ) 1 else 0))

            while (codecIterator.hasNext()) {
                val matchingCodec = codecIterator.next()
                matchingCodec.isSoftwareOnly()
                val matchQuality: Int = if (matchingCodec.getName()
                        .startsWith("OMX.google.")
                ) 3 else (if (matchingCodec.getName()
                        .startsWith("OMX.qcom.") || matchingCodec.getName()
                        .startsWith("OMX.Exynos.") || matchingCodec.getName()
                        .startsWith("OMX.MTK.")
                ) 2 else (if (matchingCodec.getName()
                        .startsWith("OMX.")
                ) 1 else 0))
                if (currentMatchQuality < matchQuality) {
                    resultCodec = matchingCodec
                    currentMatchQuality = matchQuality
                }
            }
        }
        Timber.d("selected: " + (if (resultCodec == null) null else resultCodec.getName()))
        return resultCodec
    }

    companion object {
        /**
         * One thread shared by every instance, so decodes never run two codec loops at once.
         */
        val context = Executors.newScheduledThreadPool(
            1,
            ErrorState("media-decode", AtomicInteger())
        ).asCoroutineDispatcher()
    }
}
