/*
 * Runs the native algorithm on a decoded capture's YUV frames to produce the main photo bytes,
 * then optionally runs a second CaptureProcessor pass driven by accelerometer samples read from a
 * sensor text file. process calls CameraAlgoJNI.processAlgo to fill an AlgoImage. When a sensor
 * path is present, processHCAlgo builds source and destination ImageBuffers, fills a
 * SensorEventVec through parseHCSensorData, and runs the processor between init and uninit. A
 * returned HC buffer is JPEG-encoded to its own path, and the resulting ProcessedData carries the
 * main image plus a flag saying whether that HC step succeeded.
 */
package cn.taltenex.mercury.gallery.process.image

import cn.taltenex.mercury.gallery.process.AsyncPipe
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import com.taltenex.camera.captureprocessor.CaptureProcessor
import com.taltenex.camera.captureprocessor.CaptureProcessorStructs.CaptureProcessParam
import com.taltenex.camera.captureprocessor.CaptureProcessorStructs.HCOutputParam
import com.taltenex.camera.captureprocessor.CaptureProcessorStructs.HCParam
import com.taltenex.camera.captureprocessor.CaptureProcessorStructs.ImageBuffer
import com.taltenex.camera.captureprocessor.CaptureProcessorStructs.SensorEvent
import com.taltenex.camera.captureprocessor.CaptureProcessorStructs.SensorEventVec
import com.ralsadex.camera.algo.AlgoImage
import com.ralsadex.camera.algo.CameraAlgoJNI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.connectivity3.RetryRunner
import zf.d_2
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * 将原始图像数据通过算法生成一张照片
 */
class AlgoProcessPipe : AsyncPipe<DecodedData, ProcessedData> {
    override suspend fun process(decodedData: DecodedData): ProcessedData {
        // The native call and the file reads and writes below all run on the IO dispatcher rather
        // than in the caller's context.
        return withContext(Dispatchers.IO) {
            d_2.a.a("AlgoProcessPipe.process($decodedData)")

            // deal with capture seq algo process, 算法处理
            try {
                val algoImage = AlgoImage()
                val result = CameraAlgoJNI.processAlgo(
                    decodedData.yuvFilePaths,
                    algoImage,
                    decodedData.captureInfo,
                    decodedData.distortionBinPath
                )
                // The processAlgo return value is only logged; this step is reported as failed
                // only when an exception is thrown.
                d_2.a.a("processAlgo result: $result")

                // The flag is true only if a sensor path exists, processHCAlgo returned a buffer
                // and the encode finished. Any exception in this branch is logged and becomes
                // false, so the main image is still returned.
                val hcProcessedSuccess = if (decodedData.sensorTxtPath != null) {
                    try {
                        val hcBuffer = processHCAlgo(
                            algoImage.data,
                            decodedData.width,
                            decodedData.height,
                            decodedData.sensorTxtPath,
                            decodedData.captureInfo.timestamp
                        )
                        if (hcBuffer != null) {
                            // The HC photo path is derived from the main outputPath by
                            // ImageProcessor.
                            val hcOutputPath = ImageProcessor.getHCOutputPath(decodedData.outputPath)
                            d_2.a.a("hc output path: $hcOutputPath")
                            // save hc photo to file
                            RetryRunner.retry("JpegEncodePipe.process") {
                                JpegEncodePipe().process(
                                    ProcessedData(
                                        decodedData.id, hcBuffer.data, hcBuffer.width, hcBuffer.height,
                                        decodedData.captureInfo, true,
                                        hcOutputPath
                                    )
                                )
                            }
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        d_2.a.d(e, "HC process error")
                        false
                    }
                } else {
                    false
                }

                // Reached whenever processAlgo did not throw, whether or not the HC step
                // succeeded.
                GalleryTrackUtils.report(GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_IMG_ALGO_SUCCESS_31012)
                ProcessedData(
                    decodedData.id, algoImage.data, decodedData.width, decodedData.height,
                    decodedData.captureInfo, hcProcessedSuccess, decodedData.outputPath
                )
            } catch (e: Exception) {
                d_2.a.b("AlgoProcessPipe error:" + e.message)
                // Failure of the main step reports code 31011 and rethrows, so the caller sees the
                // original exception.
                GalleryTrackUtils.report(GalleryTrackUtils.AlgoErrorCode.ERROR_ALGO_IMG_ALGO_ERROR_31011)
                throw e
            }
        }
    }

    private fun processHCAlgo(
        srcData: ByteArray,
        width: Int,
        height: Int,
        sensorTxtPath: String,
        timestamp: Long
    ): ImageBuffer? {
        d_2.a.a("processHCAlgo")
        // A new processor is created and initialised on every call; the init result is only
        // logged, and processing continues regardless.
        val captureProcessor = CaptureProcessor(50.0)
        var result = captureProcessor.init()
        d_2.a.a("captureProcessor init result: $result")

        try {
        // Source and destination share the width, the height and the capture timestamp converted
        // to Double.
        val srcBuffer = ImageBuffer(width, height, 1, timestamp.toDouble())
        srcBuffer.setData(srcData)
        d_2.a.a("srcImg(${width}x${height}) data size: " + srcBuffer.data.size)

        val dstBuffer = ImageBuffer(width, height, 1, timestamp.toDouble())

        val senvec = SensorEventVec()
        // senvec is filled before HCParam wraps it and process runs.
        parseHCSensorData(sensorTxtPath, senvec)
        val hcParm = HCParam(senvec, 1, 1)
        val hcoutputParm = HCOutputParam()
        val process = CaptureProcessParam(hcParm, hcoutputParm)
        val processResult = captureProcessor.process(process, srcBuffer, dstBuffer)

        d_2.a.f("zwj process ret is " + result + "(1 is Success), hcoutputParm rotateAngle is " + hcoutputParm.rotateAngle + " keepRatio is " + hcoutputParm.keepRatio)
        d_2.a.f("zwj hcoutputParm dstImg is " + hcoutputParm.outputWidth + "x" + hcoutputParm.outputHeight)

        // Only a process result of 1 counts as success; any other value yields null, which process
        // treats as an HC failure.
        return if (processResult == 1L) dstBuffer else null
        } finally {
            // uninit runs even when parsing or processing throws or returns null.
            result = captureProcessor.uninit()
            d_2.a.a("captureProcessor uninit result: $result")
        }
    }

    /**
     * Appends accelerometer samples to senvec in place, starting at its current effectiveNum and
     * stopping at maxLength or at the end of the file. An IOException is printed and swallowed,
     * which leaves the vector partly filled; the return value is always 0.
     */
    private fun parseHCSensorData(filename: String, senvec: SensorEventVec): Int {

        try {
            RetryRunner.runWithRetry {
                BufferedReader(FileReader(filename)).use { br ->
                    var line: String?
                    while (br.readLine().also { line = it } != null && senvec.effectiveNum < senvec.maxLength) {
                        // Splits on ':' or on ',' plus any following spaces, so "Acc: 12.5, 0.1,
                        // 0.2, 9.8" gives "Acc", " 12.5", "0.1", "0.2", "9.8"; this is why only
                        // tokens[1] is trimmed.
                        val tokens = line!!.trim { it <= ' ' }.split(":|,\\s*".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        d_2.a.a("sensor line: $line")
                        // Lines with fewer than five tokens, or with a first token other than
                        // "Acc", are skipped.
                        if (tokens.size >= 5 && tokens[0] == "Acc") {
                            val timestamp = tokens[1].trim { it <= ' ' }.toDouble()
                            val x = tokens[2].toDouble()
                            val y = tokens[3].toDouble()
                            val z = tokens[4].toDouble()
                            val senevt = SensorEvent()
                            senevt.timestamp = timestamp
                            senevt.acceleration[0] = x
                            senevt.acceleration[1] = y
                            senevt.acceleration[2] = z
                            // Storing at effectiveNum and then incrementing it keeps effectiveNum
                            // equal to the number of stored events.
                            senvec.sensorEventArry[senvec.effectiveNum] = senevt
                            senvec.effectiveNum++
                            d_2.a.a("sensor event: $senevt")
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

}
