/*
 * Rotates a video by running the primary VideoRotateInterface under a two-second timeout,
 * converted by DurationConverter. If that call returns false or runs out of time, the backup
 * implementation runs instead, after any existing output file is deleted. The result reaches the
 * caller only through onRotateResult, which is called once, unless a non-timeout cancellation is
 * rethrown first.
 */
package cn.taltenex.mercury.gallery.process.video.rotate

import app.misc.DurationConverter
import java.io.File
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class VideoRotate {

    private fun backupRotate(vri: VideoRotateInterface, input: String, output: String, degrees: Int): Boolean {
        Timber.d("backupRotate:$degrees")
        // Removes anything the primary attempt left at the output path, so the backup writes to a
        // fresh file.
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

        Timber.d("VideoRotate rotate")

        var primaryOk = false
        try {
            val timeoutDuration = Duration.of(2, ChronoUnit.SECONDS)
            withTimeout(DurationConverter.toTimeout(timeoutDuration)) {
                Timber.d("=== start rotate")
                // runInterruptible interrupts the thread running this blocking call when the
                // timeout cancels the block.
                var rotateResult = runInterruptible { videoRotateInterface.rotate(inputPath, outputPath, rotation) }
                Timber.d("=== first time rotate result:$rotateResult")
                if (rotateResult.not()) {
                    // A false result is turned into an exception, so it takes the same backup path
                    // as a timeout.
                    throw IllegalStateException("rotate video error")
                }
                Timber.d("=== end rotate")
                primaryOk = true
            }
        } catch (e: Exception) {
            // Cancellation of the caller itself is rethrown without a retry. Only a timeout or a
            // rotate error reaches the backup.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            if (primaryOk.not()) {
                // On timeout or failure, retry with the backup implementation
                Timber.d("rotate has timeout:${e.message}")
                // The backup runs without a timeout, and its Boolean is passed straight to the
                // caller.
                onRotateResult.invoke(backupRotate(backupVri, inputPath, outputPath, rotation))
                return
            }
        }
        onRotateResult.invoke(true)
    }
}
