/*
 * Runs a native video enhancement algorithm on decoded frames passed between two coroutine
 * channels. The constructor takes paths and sizes from the raw data, counts the video's frames,
 * initialises the VideoProcessor with sensor and calibration parameters, picks the algorithm type
 * from the nighthawk metadata, and opens a reader on the reordered sensor meta file. processFrames
 * first runs a pass over every frame index that feeds sensor events from that file. It then
 * reopens the reader, and for each incoming frame it writes the frame to a file, processes it,
 * reads the output file back and sends it downstream. The reader, mRet, the nighthawk file offset
 * and mVideoProcessParam are changed step by step with no locking, and tearDown frees the native
 * resources on both the success and the failure path.
 */
package cn.taltenex.mercury.gallery.process.video

import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

import android.media.MediaMetadataRetriever

import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.gallery.process.track.GalleryTimeTrack
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.x3.transfertask.MarsGallerySyncTask

import com.taltenex.camera.videoprocessor.VideoNighthawkStructs
import com.taltenex.camera.videoprocessor.VideoProcessor
import com.taltenex.camera.videoprocessor.VideoProcessorStructs
import com.taltenex.camera.videoprocessor.VideoStabilizerStructs
import com.ralsadex.camera.algo.VideoInfoBean

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

/**
 * rawData gives every input path and the VideoInfoBean; devType only decides the numeric
 * deviceType handed to the processor and its parameter structs.
 */
class VideoAlgoProcessPipe(
    val rawData: VideoProcessPipeline.RawData,
    val devType: Device.Type
) {

    companion object {
        /**
         * Capacity of pstTimeBuffer, so at most one presentation time is held; offer returns false
         * and drops the value while the queue is full.
         */
        const val MAX_BUFFER_QUEUE = 1
    }

    private val mParentFilePath: String
    private val mSensorConfigPath: String
    private val mSensorMetaPath: String
    /**
     * Derived by getReorderSensorMetaPath, e.g. "/v/meta.txt" becomes "/v/meta_out.txt"; this is
     * the file read line by line through mBr, not mSensorMetaPath.
     */
    private val mSensorMetaPathReorder: String
    private val mLdcCaliPath: String
    private val mLdcCropRegionPath: String
    private val mNighthawkMetaPath: String
    private val mVideoInfo: VideoInfoBean
    private val mSrcWidth: Int
    private val mSrcHeight: Int
    private val mDstWidth: Int
    private val mDstHeight: Int
    private val mSrcStride: Int
    private val mSrcScanline: Int
    private val mSrcImageInfo: VideoProcessorStructs.ImageInfo
    private val mDstImageInfo: VideoProcessorStructs.ImageInfo
    /**
     * Incremented once per frame in process and never decremented.
     */
    private var mNhBufferNum: AtomicInteger
    /**
     * Character offset into the nighthawk meta file, kept across parseNHFrame calls so each call
     * resumes after the record consumed by the previous one.
     */
    private var mLastNHMetaPosition: Long = 0
    /**
     * Delays presentation times by up to one frame between offer and poll in processFrames.
     */
    private val pstTimeBuffer = ArrayBlockingQueue<Long>(MAX_BUFFER_QUEUE)
    private val deviceType: Int
    private var mTotalCountOfVideoFrame: Long = 0

    /**
     * Each source image loaded in process is added here; tearDown releases all of them.
     */
    private var mBufferManager: VideoProcessorStructs.NV21ImageBufferManager
    private val mVideoProcessor: VideoProcessor

    /**
     * Holds the last native or parser return code, overwritten by each call; apart from the checks
     * in processStage0, it is only logged.
     */
    private var mRet: Long
    private val mVideoProcessParam: VideoProcessorStructs.VideoProcessParam
    /**
     * Single forward-only reader shared by processStage0 and process; each of them consumes lines,
     * so processFrames reopens it between the two passes.
     */
    private var mBr: BufferedReader

    init {
        val videoFile = File(rawData.videoPath)
        // The parent directory is required (the !! throws otherwise); temporary input and output
        // frame files are written there.
        mParentFilePath = videoFile.parentFile!!.absolutePath
        mSensorConfigPath = rawData.baseTxtPath
        mSensorMetaPath = rawData.metaTxtPath
        mSensorMetaPathReorder = getReorderSensorMetaPath(mSensorMetaPath)
        mLdcCaliPath = rawData.distortionBinPath
        mLdcCropRegionPath = rawData.distortionCropTxtPath
        mNighthawkMetaPath = rawData.faceTxtPath
        mVideoInfo = rawData.videoInfo

        // Mars devices use type 1, all others type 2
        val devTypeTmp = devType == Device.Type.Mars
        // Mars maps to 1, every other device type to 2, and this value goes into the processor,
        // the sensor param and the process param.
        deviceType = if (devTypeTmp) 1 else 2
        // Placeholder count kept only if countTotalFrames throws before assigning; the count
        // bounds the stage-0 loop and is passed to the sensor preprocessing param.
        mTotalCountOfVideoFrame = 7 * 33L
        Timber.d("compat video info: $mVideoInfo")

        // Source stride and scanline come from the bean, while the destination ImageInfo below
        // uses the output width and height as its stride and scanline.
        mSrcWidth = mVideoInfo.getmWidth()
        mSrcHeight = mVideoInfo.getmHeight()
        mDstWidth = mVideoInfo.outputWidth
        mDstHeight = mVideoInfo.outputHeight
        mSrcStride = mVideoInfo.stride
        mSrcScanline = mVideoInfo.scanline

        /**
         * ALGO：处理的图片大小的尺寸
         */
        mSrcImageInfo = VideoProcessorStructs.ImageInfo(
            2049,
            mSrcWidth,
            mSrcHeight,
            mSrcStride, //原图大小 stride,
            mSrcScanline //原图大小 stcalin,
        )

        /**
         * 处理后的输出的尺寸
         */
        mDstImageInfo = VideoProcessorStructs.ImageInfo(
            2049,
            mDstWidth,
            mDstHeight,
            mDstWidth, //输出图大小 stride
            mDstHeight //输出图大小 stcalin
        )

        mNhBufferNum = AtomicInteger(0)
        mBufferManager = VideoProcessorStructs.NV21ImageBufferManager(1)
        // The processor is built with the output image info, so dst images must use mDstImageInfo.
        mVideoProcessor = VideoProcessor(deviceType, mDstImageInfo)
        Timber.d("type=$mVideoProcessor")

        // The init code is only logged; construction continues even when it is non-zero.
        mRet = mVideoProcessor.init().toLong()
        Timber.i("init result is $mRet")
        // 统计mTotalCountOfVideoFrame
        countTotalFrames()

        // set sensor param
        val sensorParam = VideoProcessorStructs.VideoPreProcessParam(
            deviceType,
            mSensorConfigPath,
            mLdcCaliPath,
            mSrcImageInfo,
            mLdcCropRegionPath,
            mSensorMetaPath,
            mSensorMetaPathReorder,
            mTotalCountOfVideoFrame.toInt()
        )
        Timber.i("sensorEvents size is ${sensorParam.sensorEvents.size}")
        // Must run after countTotalFrames, because sensorParam was built with the frame count at
        // that moment.
        mRet = mVideoProcessor.setVideoParam(sensorParam).toLong()
        Timber.i("setVideoParam result is $mRet")


        // get algoType
        val isNeedNH = VideoNighthawkStructs.isNeedNH(mNighthawkMetaPath, 100)
        // The nighthawk path is chosen when isNeedNH accepts the face meta file with the argument
        // 100; otherwise the other type is used.
        val algoType =
            if (isNeedNH) 7 else 2
        mVideoProcessParam =
            VideoProcessorStructs.VideoProcessParam(mLdcCropRegionPath, algoType, deviceType)

        // Opened eagerly, so the constructor throws FileNotFoundException if the reordered meta
        // file does not exist.
        mBr = BufferedReader(FileReader(mSensorMetaPathReorder))
    }

    /**
     * Runs the algorithm on a single frame and returns the processed NV12 bytes
     */
    private suspend fun algoProcess(
        data: VideoProcessPipeline.FrameData,
        dst: VideoProcessorStructs.VideoProcessorImage
    ) = withContext(Dispatchers.IO) {
        // Frame files use a 1-based number, e.g. frameIndex 0 becomes input_frame_1.nv12 and
        // output_frame_1.nv12; the same number is matched against FrameIndex lines in the meta
        // file.
        val srcFile = dumpToFile(data)
        val currentFrame = data.frameIndex + 1
        val fileName = File.separator + "output_frame_" + currentFrame + ".nv12"
        Timber.w("---> Before algo process frame ${data.frameIndex}, pts_time=${data.presentationTimeUs}")
        process(
                srcFile.absolutePath,
                fileName,
                currentFrame,
                dst
            )
        Timber.w("<--- After algo process frame ${data.frameIndex}, pts_time=${data.presentationTimeUs}")
        // 读取文件并作为 ByteArray 返回
        val outputFile = File(mParentFilePath + fileName)
        // The output file written by process through dumpYuvToFile is read back whole as the
        // result bytes.
        val fileBytes = outputFile.readBytes()
        // Temporary files are kept for inspection only when the dump directory exists; otherwise
        // both are deleted after reading.
        if (!File(MarsGallerySyncTask.PATH_DUMP_DIRECTORY).exists()) {
            Timber.w("Delete temp input/output yuv file")
            srcFile.delete()
            // 删除临时文件
            outputFile.delete()
        }
        fileBytes
    }

    private suspend fun algoProcessStage0(
        preSrc: VideoProcessorStructs.VideoProcessorImage,
        preDst: VideoProcessorStructs.VideoProcessorImage,
        frameIndex: Int
    ) = withContext(Dispatchers.IO) {
        // Runs the stage-0 step on the IO dispatcher because it blocks on file reads and native
        // calls.
        processStage0(preSrc, preDst, frameIndex)
    }

    /**
     * count total frames in video
     */
    private fun countTotalFrames() {
        // Any exception, including a NumberFormatException from a malformed metadata value, is
        // caught and printed, and mTotalCountOfVideoFrame then keeps its earlier value.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(rawData.videoPath)

            // Get video frame count
            val frameCountStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
            // A missing frame-count key becomes 0, which sends control to the duration-based
            // estimate.
            val frameCount = frameCountStr?.toLong() ?: 0

            if (frameCount > 0) {
                mTotalCountOfVideoFrame = frameCount
            } else {
                // If frame count is not available, calculate it based on duration and frame rate
                val durationStr =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val durationMs = durationStr?.toLong() ?: 0

                val frameRateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)
                val frameRate = frameRateStr?.toFloat() ?: 30f // Default to 30fps if not available

                // Example: a duration of 10000 ms at the default 30 fps gives 10.0 × 30 = 300
                // frames; the fraction is truncated by toLong.
                mTotalCountOfVideoFrame = ((durationMs / 1000.0) * frameRate).toLong()
            }
            Timber.i("countTotalFrames:$mTotalCountOfVideoFrame")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The retriever is released on every path, including after an exception.
            retriever.release()
        }
    }

    /**
     * Dump the data to a file
     */
    private suspend fun dumpToFile(data: VideoProcessPipeline.FrameData) =
        withContext(Dispatchers.IO) {
            // The file lives beside the source video and is overwritten if a frame with the same
            // index is written again.
            val srcFile = File(mParentFilePath + File.separator + "input_frame_${data.frameIndex + 1}" + ".nv12")
            val srcData = data.data
            srcFile.writeBytes(srcData)
            srcFile
        }

    private fun getReorderSensorMetaPath(sensorMeta: String): String {
        // 查找文件名中最后一个点号的位置
        val lastDotIndex = sensorMeta.lastIndexOf('.')
        // The dot must come after the last '/', so "/data/v1.2/meta" has no extension and is
        // returned unchanged.
        return if (lastDotIndex != -1 && lastDotIndex > sensorMeta.lastIndexOf('/')) {
            // 如果找到了点号，并且点号不是路径中的一部分，则进行路径拼接
            val nameWithoutExtension = sensorMeta.substring(0, lastDotIndex)
            val extension = sensorMeta.substring(lastDotIndex)
            nameWithoutExtension + "_out" + extension
        } else {
            // 如果没有找到点号或点号是路径中的一部分，则返回原始的 sensorMeta 字符串
            sensorMeta
        }
    }

    private fun parseFrameInfo(line: String, ePSInput: VideoStabilizerStructs.VSEISInput): Int {
        // Expects comma-separated key:value pairs; a pair whose value contains ':' splits into
        // more than two parts and is ignored, as are unknown keys such as FrameIndex.
        val parts = line.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (part in parts) {
            val keyValue = part.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (keyValue.size == 2) {
                val key = keyValue[0].trim { it <= ' ' }
                val value = keyValue[1].trim { it <= ' ' }
                when (key) {
                    "TimeStamp" -> {
                        ePSInput.timestamp = value.toLong()
                    }

                    "ExpoTime" -> {
                        ePSInput.exposureTime = value.toLong()
                    }

                    "FocusDistance" -> {
                        ePSInput.focusDistance = value.toFloat()
                    }

                    "FocalLength" -> {
                        ePSInput.focalLength = value.toFloat()
                    }

                    "ScaleCropRegion" -> {
                        // The first and last characters of the value are dropped and the rest is
                        // split on '-', e.g. "[10-20-30-40]" gives VSRect(10, 20, 30, 40).
                        val subParts =
                            value.substring(1, value.length - 1).split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                        val rect = VideoStabilizerStructs.VSRect(
                            subParts[0].toInt(),
                            subParts[1].toInt(),
                            subParts[2].toInt(),
                            subParts[3].toInt()
                        )
                        ePSInput.cropRegion = rect
                    }
                }
            }
        }

        // Always returns 0; a malformed number throws instead of producing an error code.
        return 0
    }

    private fun parseNHFrame(
        nighthawkMetaPath: String,
        nhFrameConfig: VideoNighthawkStructs.NHFrameConfig
    ): Int {
        try {
            // A new reader is opened on each call and skips to the saved offset, so the file is
            // reread from disk for every frame.
            BufferedReader(FileReader(nighthawkMetaPath)).use { br ->
                br.skip(mLastNHMetaPosition)
                val linePattern = Pattern.compile("\\[(\\d+)\\] (\\d+) (\\d+) (\\d+)")
                var line: String?
                var isNeedEnd = false
                while (br.readLine().also { line = it } != null) {
                    // The offset grows by the line length plus one character for the line
                    // terminator, which is what the next skip relies on.
                    mLastNHMetaPosition += line!!.length + 1
                    linePattern.matcher(line!!)
                    if (line!!.startsWith("[")) {
                        val regex = Regex(".*\\d+.*") // 匹配任何包含数字的行

                        if (regex.matches(line!!)) {
                            line = line!!.replace(Regex("""\[|\]"""), "") // 删除所有的括号
                            // Example: "[5] 1 200 (10,20,30,40),1" loses its brackets and splits
                            // into frameId 5, cameraType 1, iso 200, and a face token holding one
                            // rectangle with orientation 1.
                            val splitLine = line!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            nhFrameConfig.frameId = Integer.parseInt(splitLine[0])
                            nhFrameConfig.cameraType = Integer.parseInt(splitLine[1])
                            nhFrameConfig.isoValue = Integer.parseInt(splitLine[2])

                            // 处理人脸数据
                            val face = VideoProcessorStructs.Face()
                            val facesPattern = splitLine[3]
                            val pattern = Pattern.compile("""\((\d+),(\d+),(\d+),(\d+)\),(\d+)""")
                            val matcher = pattern.matcher(facesPattern)
                            while (matcher.find()) {
                                // At most 10 faces are stored; further matches in the token are
                                // read but discarded.
                                if (face.facesNum < 10) {
                                    face.facesNum += 1
                                    face.prtFace[face.facesNum - 1] = VideoProcessorStructs.MRECT(
                                        matcher.group(1)!!.toInt(),
                                        matcher.group(2)!!.toInt(),
                                        matcher.group(3)!!.toInt(),
                                        matcher.group(4)!!.toInt()
                                    )
                                    face.faceOrient[face.facesNum - 1] =
                                        matcher.group(5)!!.toInt()
                                }
                            }
                            nhFrameConfig.faceInfo = face
                            // Only the first bracketed line containing a digit after the offset is
                            // parsed; if none is found, the offset reaches the end of the file and
                            // frameConfig keeps its previous values.
                            isNeedEnd = true
                        }
                        if (isNeedEnd) {
                            break
                        }
                    }
                }
            }
            return 0
        } catch (e: FileNotFoundException) {
            // Both file errors are rethrown unchecked, which ends processFrames through its catch
            // block.
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    private fun parseSensorInfo(line: String, sensorEvent: VideoStabilizerStructs.VSSensorEvent): Int {
        // Example: "TimeStamp:100,value:1;2;3;4;5;6,SensorType:4" sets timestamp 100, values 1 to
        // 6, and the type for 4.
        val values = line.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (value in values) {
            if (value.startsWith("TimeStamp:")) {
                val parts = value.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                sensorEvent.timestamp = parts[1].toLong()
            } else if (value.startsWith("value")) {
                val parts = value.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val valueStr = parts[1]
                val innerValues = valueStr.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // 检查是否有足够的值
                if (innerValues.size >= 6) {
                    for (i in 0..5) {
                        sensorEvent.value[i] = innerValues[i].toFloat()
                    }
                } else {
                    // 处理数量不足的情况
                    Timber.e("Not enough values in the 'value' field.")
                }
            } else if (value.startsWith("SensorType:")) {
                val parts = value.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                sensorEvent.type =
                    VideoStabilizerStructs.VSSensorEvent.VSSensorType.fromValue(parts[1].toInt())
            }
        }

        return 0
    }

    private suspend fun process(
        yuvFile: String,
        outputYuvPath: String,
        frameIndex: Int,
        dst: VideoProcessorStructs.VideoProcessorImage
    ) = withContext(Dispatchers.IO) {

        var line: String?
        while (mBr.readLine().also { line = it } != null) {
            if (line!!.startsWith("FrameIndex:$frameIndex")) {
                mRet = parseFrameInfo(line!!, mVideoProcessParam.eisParam.eisInput).toLong()
                break
            }
        }

        if (mNhBufferNum.get() >= 0) {
            // Fills the nighthawk frame config for this frame from the next record in the face
            // meta file.
            parseNHFrame(mNighthawkMetaPath, mVideoProcessParam.nighthawkParam.nhParam.frameConfig)
        }

        // A fresh source image is allocated and loaded from the dumped file for each frame, then
        // handed to the buffer manager.
        val srcImage = VideoProcessorStructs.VideoProcessorImage(mSrcImageInfo)
        srcImage.offscreen.image.loadFromFile(yuvFile)
        mBufferManager.addBuffer(srcImage.offscreen.image)

        val outParent = File(rawData.videoPath).parentFile
        val mediaFileName = rawData.videoInfo.title
        val videoWidth = rawData.videoInfo.outputWidth
        val videoHeight = rawData.videoInfo.outputHeight
        val iso = rawData.videoInfo.getISO()

        // Example: title "a", output 1920x1080 and ISO 100 give
        // "VID_a_1920x1080_ISO100_EIS_OUT.mnv12", placed under the dump directory in a folder
        // named after the video's parent directory.
        val transDumpFile = "VID_" + mediaFileName + "_" +
                videoWidth + "x" + videoHeight + "_ISO" + iso + "_EIS_OUT.mnv12"

        val parent = File(MarsGallerySyncTask.PATH_DUMP_DIRECTORY + File.separator + outParent.name)
        mVideoProcessParam.transitionBufDumpPath = parent.path + File.separator+ transDumpFile

        // A non-zero result is only logged; the dst image is still written out and returned
        // downstream.
        mRet = mVideoProcessor.process(
            srcImage, dst, mVideoProcessParam
        ).toLong()
        if (mRet != 0L) {
            Timber.w("process result is $mRet frameIndex is $frameIndex, algoType: ${mVideoProcessParam.algoType}")
        }
        // outputYuvPath starts with a separator, so it is joined straight onto mParentFilePath,
        // matching the path algoProcess reads.
        dst.offscreen.image.dumpYuvToFile(mParentFilePath, outputYuvPath, mDstWidth, mDstHeight)
        mNhBufferNum.incrementAndGet()
    }

    private suspend fun processStage0(
        preSrc: VideoProcessorStructs.VideoProcessorImage,
        preDst: VideoProcessorStructs.VideoProcessorImage,
        frameIndex: Int
    ) = withContext(Dispatchers.IO) {
        var line: String?
        while (mBr.readLine().also { line = it } != null) {
            // contains is used, so a sensor line is recognised wherever the SensorType text
            // appears; every other line before the frame's FrameIndex line is skipped.
            if (line!!.contains("SensorType:4") || line!!.contains("SensorType:1") ||line!!.contains("SensorType:9")) { //陀螺仪4，加1，重力 9
                mRet = parseSensorInfo(line!!, mVideoProcessParam.eisParam.sensorEvent).toLong()
                // parseSensorInfo always returns 0, so each matched line is forwarded to
                // setSensorEvent as soon as it is read.
                if (mRet == 0L) {
                    mRet = mVideoProcessor.setSensorEvent(
                        mVideoProcessParam.eisParam.sensorEvent, 1,
                        true
                    ).toLong()
                }
            } else if (line!!.startsWith("FrameIndex:$frameIndex")) {
                mRet = parseFrameInfo(line!!, mVideoProcessParam.eisParam.eisInput).toLong()
                break
            }
        }

        mRet = mVideoProcessor.process(
            preSrc, preDst, mVideoProcessParam
        ).toLong()
        // Return codes 0 and 10 are both treated as expected here and not logged.
        if (mRet != 0L && mRet != 10L) {
            Timber.w("processStage0 result is $mRet frameIndex is $frameIndex, algoType: ${mVideoProcessParam.algoType}")
        }
    }

    /**
     * Stage 0 feeds sensor data and preprocesses every frame, then each incoming frame is
     * processed and sent to the output channel for encoding
     */
  suspend fun processFrames(inputChannel: Channel<VideoProcessPipeline.FrameData>, outputChannel: Channel<VideoProcessPipeline.FrameData>) {
        var algoDurationTime = 0L
        val startTime = System.currentTimeMillis()
        val dst = VideoProcessorStructs.VideoProcessorImage(mDstImageInfo)
        try {
            withContext(Dispatchers.Default) {
                val preSrc = VideoProcessorStructs.VideoProcessorImage(mSrcImageInfo)
                val preDst = VideoProcessorStructs.VideoProcessorImage(mDstImageInfo)

                // Runs once for each 1-based index up to the frame count, reusing one scratch
                // src/dst pair, and consumes mBr up to the last frame's FrameIndex line.
                for (i in 1..mTotalCountOfVideoFrame) {
                    algoProcessStage0(preSrc, preDst, i.toInt())
                }
                preSrc.offscreen.image.release() // 释放不需要的资源
                preDst.offscreen.image.release() // 释放不需要的资源
                mBr.close()
                // Reopening resets the reader to the start so process can find each FrameIndex
                // line again.
                mBr = BufferedReader(FileReader(mSensorMetaPathReorder))
                for (frameData in inputChannel) {

                    val currentTime = System.currentTimeMillis()
                    // Trace: frame 0 fills the queue and is skipped without a poll, so frame 1's
                    // offer is dropped and it is sent with frame 0's time; from frame 2 on, the
                    // queue is empty again and each frame gets its own time.
                    pstTimeBuffer.offer(frameData.presentationTimeUs)
                    val algoBytes = algoProcess(frameData, dst)
                    val costTime = System.currentTimeMillis() - currentTime
                    algoDurationTime += costTime
                    // Frame 0 is still processed before it is skipped, so the processor sees it,
                    // but it is never sent.
                    if (frameData.frameIndex < 1) {
                        // Skip the first frame
                        Timber.v("[" + frameData.frameIndex + "]Drop first 1 frames")
                        continue
                    }
                    if (pstTimeBuffer.isEmpty()) {
                        Timber.v("pstTimeBuffer is empty, break!")
                        break
                    }

                    val pst = pstTimeBuffer.poll()
                    // Only the data and presentation time are replaced; the other fields of the
                    // incoming frame are kept.
                    val algoData = frameData.copy(data = algoBytes, presentationTimeUs = pst)

                    Timber.d("ready to encode frameData(index=${algoData.frameIndex},pts_time=${algoData.presentationTimeUs}")
                    // Send the processed data to the out pipe for encoding
                    outputChannel.send(algoData)
                }

                // Reached only when the input channel closes without an exception; the catch below
                // tears down and reports on failure.
                tearDown(dst)
                outputChannel.close()

                // The reported duration uses the video's duration when videoProperty is set, and
                // falls back to the measured algorithm time otherwise.
                GalleryTimeTrack.reportVideoTime(GalleryTrackUtils.VideoTimeCode.CODE_VIDEO_PROCESS_ALGO_TIME_SUCCESS_30206,
                    GalleryTimeTrack.VideoProcessTime(videoProperty?.duration ?: algoDurationTime, algoDurationTime))
                GalleryTrackUtils.report(GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_VIDEO_ALGO_SUCCESS_31006)
            }
        } catch (e: Exception) {
            Timber.e("processFrames error:" + e.message)
            // Closing with the exception lets the consumer of outputChannel see the failure; the
            // exception is then rethrown to the caller.
            outputChannel.close(e)
            tearDown(dst)
            val costTime = System.currentTimeMillis() - startTime

            GalleryTimeTrack.reportVideoTime(
                GalleryTrackUtils.VideoTimeCode.CODE_VIDEO_PROCESS_ALGO_TIME_FAIL_30207,
                GalleryTimeTrack.VideoProcessTime(videoProperty?.duration ?: costTime, costTime))
            GalleryTrackUtils.report(GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_VIDEO_ALGO_ERROR_31005)
            throw e
        }
    }

    /** Stops and uninitialises the processor, then frees the frame buffers, dst and the meta reader. */
    private fun tearDown(dst: VideoProcessorStructs.VideoProcessorImage) {
        // Return codes from stop and uninit are only logged, and buffers are released whatever
        // they return.
        mRet = mVideoProcessor.stop(false).toLong()
        Timber.i("stop result is $mRet")

        mRet = mVideoProcessor.uninit().toLong()
        Timber.i("uninit result is $mRet")
        mBufferManager.releaseAllBuffers()
        dst.offscreen.image.release()
        mBr.close()
    }
  /**
   * Set by the caller before processFrames to supply the duration used in time reports; null falls
   * back to measured time.
   */
  var videoProperty: VideoProcessPipeline.VideoProperties? = null

}
