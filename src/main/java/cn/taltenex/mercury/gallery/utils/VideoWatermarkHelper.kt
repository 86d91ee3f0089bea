/*
 * Adds a device-specific watermark to a user video by passing its source and output paths to
 * AddWaterMarkUseCase, which is built on ConcatWmUseCase and its file-getter, video, file-name and
 * log helpers, and reports the outcome as a Boolean and through optional callbacks. The public
 * addWatermark entry point blocks the caller until the use case has finished. Watermark clips are
 * bundled assets, each named by device type, orientation and codec. They are copied on demand into
 * the app's external gallery/wm directory, which is created when the object initializes and is
 * also the use case's save directory. A separate FFprobe probe reports whether a video's first
 * video stream is HEVC.
 */
package cn.taltenex.mercury.gallery.utils

import androidx.annotation.Keep
import cn.taltenex.mercury.gallery.watermarkusecase.AddWaterMarkUseCase
import cn.taltenex.mercury.gallery.watermarkusecase.ConcatWmUseCase
import cn.taltenex.mercury.gallery.watermarkusecase.WaterMarkFileGetUseCase
import cn.taltenex.mercury.gallery.watermarkusecase.WmAddFileInput
import cn.taltenex.mercury.gallery.watermarkusecase.WmErrorCode
import cn.taltenex.mercury.gallery.watermarkusecase.data.FileNameTransfer
import cn.taltenex.mercury.gallery.watermarkusecase.data.TimberLog
import cn.taltenex.mercury.gallery.watermarkusecase.data.VideoOperate
import com.arthenica.ffmpegkit.FFprobeKit
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

object VideoWatermarkHelper {
    private val app = Utils.getApp()

    private const val FILE_SPACE = "gallery/wm"
    /**
     * Resolved once, at object initialization, to the same gallery/wm directory that
     * createFileSpaceIfNeeded creates.
     */
    private val externalDir = app.getExternalFilesDir(null)!!.resolve(FILE_SPACE)

    /**
     * Asset file names, one for each device, orientation and codec combination.
     * getWatermarkSrcByDeviceType groups them into WatermarkName sets.
     */
    private const val X3PRO_LANDSCAPE = "x3pro_video_watermark_landscape.mp4"
    private const val X3PRO_PORTRAIT = "x3pro_video_watermark_portrait.mp4"
    private const val X3PRO_LANDSCAPE_H265 = "x3pro_video_watermark_landscape_h265.mp4"
    private const val X3PRO_PORTRAIT_H265 = "x3pro_video_watermark_portrait_h265.mp4"
    private const val X3_LANDSCAPE = "x3_video_watermark_landscape.mp4"
    private const val X3_PORTRAIT = "x3_video_watermark_portrait.mp4"
    private const val X3_LANDSCAPE_H265 = "x3_video_watermark_landscape_h265.mp4"
    private const val X3_PORTRAIT_H265 = "x3_video_watermark_portrait_h265.mp4"
    private const val V3_LANDSCAPE = "v3_vid_watermark_landscape.mp4"
    private const val V3_PORTRAIT = "v3_vid_watermark_portrait.mp4"
    private const val V3_LANDSCAPE_H265 = "v3_vid_watermark_landscape_h265.mp4"
    private const val V3_PORTRAIT_H265 = "v3_vid_watermark_portrait_h265.mp4"

    /**
     * Runs on first access to the object, so the directory exists before any asset is copied into
     * it. The returned File or null is ignored here.
     */
    init {
        createFileSpaceIfNeeded()
    }

    /**
     * 添加水印
     * @param deviceType 设备类型
     */
    private fun addWatermarkAndConcatenateTS1(
        srcPath: String,
        resPath: String,
        deviceType: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((String?) -> Unit)? = null
    ): Boolean = runBlocking(Dispatchers.IO) {
        // Runs inside runBlocking on the IO dispatcher, so the calling thread waits here, and both
        // callbacks fire on an IO thread before the Boolean is returned.
        Timber.d(
                "addWatermarkAndConcatenate(src=${srcPath}, output=${resPath}), deviceType:$deviceType"
                )
        val wmfguc = WaterMarkFileGetUseCase()
        val operate = VideoOperate()
        val transfer = FileNameTransfer()
        val log = TimberLog()
        // The use case and its four helpers are created fresh on every call, so no state is
        // carried between watermark requests.
        val cwuc = ConcatWmUseCase(wmfguc, operate, transfer, log)
        val input = WmAddFileInput(
            saveDir = externalDir.path,
            deviceType = deviceType.lowercase(Locale.ROOT),
            userVideoFilePath = srcPath,
            outputFilePath = resPath
        )
        val result = AddWaterMarkUseCase(cwuc).invoke(input)
        Timber.i("addWatermarkAndConcatenateTS1 result:" + result)
        // Any error code other than SUCCESS counts as failure, and its errorMsg is forwarded to
        // onError.
        if (result.errorCode == WmErrorCode.SUCCESS) {
            onSuccess?.invoke()
            true
        } else {
            onError?.invoke(result.errorCode.errorMsg)
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun addWatermark(
        srcPath: String,
        resPath: String,
        deviceType: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((String?) -> Unit)? = null
    ): Boolean {
        return addWatermarkAndConcatenateTS1(srcPath, resPath, deviceType, onSuccess, onError)
    }

    /**
     * Streams the asset in 1024-byte chunks. It returns true once everything is written and
     * flushed, and false if opening, reading or writing throws IOException.
     */
    private fun copyAssetToFile(assetFileName: String, outputFile: File): Boolean {
        Timber.d("copyAssetToFile(assetFileName=${assetFileName}, outputFile$outputFile)")
        return try {
            app.assets.open(assetFileName).use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    // read() returns -1 at end of stream. Only the bytes actually read in each
                    // pass are written.
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun createFileSpaceIfNeeded(): File? {
        val base = File(app.getExternalFilesDir(null), FILE_SPACE)
        // The existence check comes first, so mkdirs only runs when the directory is missing. null
        // means the directory could not be created.
        return if (base.exists() || base.mkdirs()) {
            base
        } else {
            null
        }
    }

    /**
     * Returns null only when the device type is unknown. Otherwise the asset is copied into
     * externalDir if it is not already there, and the resulting File is returned.
     */
    private fun getWatermarkFile(type: String, isLandscape: Boolean, isH265: Boolean): File? {
        Timber.d("getWatermarkFile(type=${type}, isLandscape=${isLandscape})")
        val watermark = getWatermarkSrcByDeviceType(type) ?: return null
        // The codec picks the pair and the orientation picks within it. For example, isH265=true
        // with isLandscape=false selects portraitH265.
        val fileName = if (isH265) {
            if(isLandscape) watermark.landscapeH265 else watermark.portraitH265
        } else {
            if(isLandscape) watermark.landscape else watermark.portrait
        }
        val file = externalDir.resolve(fileName)
        if(!file.exists()){
            copyAssetToFile(fileName, file)
        }
        return file
    }

    @Keep
    data class WatermarkName(
        val landscape: String,
        val portrait: String,
        val landscapeH265: String,
        val portraitH265: String,
    )

    private fun getWatermarkSrcByDeviceType(deviceType: String): WatermarkName? {
        /**
         * Matching is exact and case-sensitive. "TalteNexX3Pro" maps to the X3PRO set, while
         * "taltenexx3pro" falls through to null.
         */
        return when (deviceType) {
            "TalteNexX3Pro" ->
                WatermarkName(
                    X3PRO_LANDSCAPE,
                    X3PRO_PORTRAIT,
                    X3PRO_LANDSCAPE_H265,
                    X3PRO_PORTRAIT_H265
                )

            "TalteNexX3" -> WatermarkName(
                X3_LANDSCAPE,
                X3_PORTRAIT,
                X3_LANDSCAPE_H265,
                X3_PORTRAIT_H265
            )

            "TalteNexV3" -> WatermarkName(V3_LANDSCAPE, V3_PORTRAIT, V3_LANDSCAPE_H265, V3_PORTRAIT_H265)
            else -> null
        }
    }


    /**
     * 检测视频是否为 H.265/HEVC 编码
     * @param videoPath 本地视频路径
     * @return true 表示是 HEVC 编码，false 表示非 HEVC 编码
     */
    private fun isHEVC(videoPath: String): Boolean {
        // 构建 FFprobe 命令
        val command = "-v error -select_streams v:0 -show_entries stream=codec_name -of default=noprint_wrappers=1:nokey=1 $videoPath"

        // 执行命令
        val session = FFprobeKit.execute(command)
        // A null output becomes an empty string, so the check below returns false rather than
        // throwing.
        val output = session.output ?: ""

        // FFprobe is run with nokey=1 and noprint_wrappers=1, so the output is just the codec name
        // of stream v:0. For an HEVC file that is "hevc" plus a line break, which trim removes.
        Timber.d("HEVC Check: Output='$output'")

        // 检查 codec_name 是否为 "hevc"
        return output.trim().equals("hevc", ignoreCase = true)
    }

}
