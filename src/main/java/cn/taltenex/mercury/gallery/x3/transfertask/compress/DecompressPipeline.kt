/*
 * Unpacks downloaded zip files as one stage of a buffered pipe, turning each (first, path) pair
 * into (first, extracted directory). If the input file is missing, the result is ("", ""). A path
 * that does not end in .zip passes through unchanged. When decompression fails, the failure is
 * reported and logged, the zip is deleted and ("", ERROR_CODE) is returned, so later stages can
 * tell a failure apart from a missing file.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.compress

import analytics3.AnalyticsReporter
import cn.taltenex.mercury.gallery.process.BufferedPipe
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import com.taltenex.analytics.AnalyticsEvent
import java.io.File
import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import app.connectivity3.RetryRunner

class DecompressPipeline(capacity: Int = 5) : BufferedPipe<Pair<String, String>, Pair<String, String>>(capacity) {
    companion object {
        const val ERROR_CODE = "DecompressError"
    }

    private val compressor = CompressorProxy()

    override suspend fun process(input: Pair<String, String>): Pair<String, String> {
        Timber.d("DecompressPipeline process:" + input)
        // The existence check runs before the extension check, so a missing non-zip path also
        // yields ("", "") rather than passing through.
        val zipFile = File(input.second).takeIf(File::exists)
        if(zipFile == null) {
            Timber.i("File($input) does not exist")
            return Pair("", "")
        }
        Timber.i("ready to decompress $input")

        try {
            return RetryRunner.retry("compressor.decompress") {
                if (!input.second.endsWith(".zip")) {
                    Timber.d("decompress not zip files, return:${input.second}")
                    return@retry input
                }

                input.first to compressor.decompress(input.second)
            } as Pair<String, String>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val params: MutableMap<String, String> = HashMap()
            GalleryTrackUtils.report(GalleryTrackUtils.ResultCode.ERROR_TRANSFER_DECOMPRESS_ERROR_30014)
            params.put("errorCode", "zip解压失败：" + e.message)
            AnalyticsReporter.trackEvent(AnalyticsEvent("393DE38EB7", extras = params, sensitive = true))
            Timber.e(e, "decompress error: (${zipFile.length()}Bytes)$input")
            try {
                zipFile.delete()
            } catch (e1: Exception) {
                Timber.e(e1, "delete zip error")
            }
            // ERROR_CODE in the second slot marks the failure, and the first element is empty
            // rather than the input key.
            return "" to DecompressPipeline.ERROR_CODE
        }

    }
}
