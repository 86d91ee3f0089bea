package cn.taltenex.mercury.gallery.process.video.rotate

import app.misc.DurationConverter
import java.io.File
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import logging.Logger3

class VideoRotate {

    /**
     * Any existing output is deleted first, so the backup implementation writes a fresh file
     * rather than onto what the first attempt left.
     */
    private fun backupRotate(vri: VideoRotateInterface, input: String, output: String, degrees: Int): Boolean {
        Logger3.instance.debug("backupRotate:$degrees")
        File(output).apply {
            if (exists()) {
                delete()
            }
        }
        return vri.rotate(input, output, degrees)
    }

    suspend fun rotate(
        videoRotateInterface: VideoRotateInterface, backupVri: VideoRotateInterface, inputPath: String,
        outputPath: String, rotation: Int,
        onRotateResult: (Boolean) -> Unit
    ) {

        Logger3.instance.debug("VideoRotate rotate")

        var primaryOk = false
        try {
            val timeoutDuration = Duration.of(2, ChronoUnit.SECONDS)
            // The primary implementation gets two seconds. The timeout exception is an Exception,
            // so a timeout reaches the catch block like any other failure.
            withTimeout(DurationConverter.toTimeout(timeoutDuration)) {
                Logger3.instance.debug("=== start rotate")
                var rotateResult = videoRotateInterface.rotate(inputPath, outputPath, rotation)
                Logger3.instance.debug("=== first time rotate result:$rotateResult")
                // A false result is turned into an exception so it takes the same backup path as a
                // timeout.
                if (rotateResult.not()) {
                    throw IllegalStateException("rotate video error")
                }
                Logger3.instance.debug("=== end rotate")
                primaryOk = true
            }
        } catch (e: Exception) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            if (primaryOk.not()) {
                // On timeout or failure, retry with the backup implementation
                Logger3.instance.debug("rotate has timeout:${e.message}")
                onRotateResult.invoke(backupRotate(backupVri, inputPath, outputPath, rotation))
                return
            }
        }
        onRotateResult.invoke(true)
    }
}
