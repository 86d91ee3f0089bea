package app.feedback

import app.camera.StringHelper
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Removes the "temp" placeholder from the selected files and, if any of them is not yet in
 * uploadedPaths, uploads the selected files on the IO dispatcher.
 */
class CleanTempFilesJob(private val viewModel: FeedbackViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FeedbackViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The temp placeholder is removed and the upload check done on the caller's coroutine; only
     * the upload itself moves to IO.
     */
    suspend operator fun invoke() {
        val feedbackId = viewModel.feedbackText
        val id = viewModel.logFiles

        // logFiles (the picked pictures) is changed in place, so the upload below also gets the list without
        // "temp".
        if (id.contains("temp")) {
            id.remove("temp")
        }

        val iterator = id.iterator()
        var shouldStartFileTransfer = false

        // The loop stops at the first file whose key is missing from uploadedPaths. With an empty
        // list, or every file already uploaded, no upload starts.
        while (iterator.hasNext()) {
            val filePath = iterator.next()
            val sb = StringHelper.joinThree(feedbackId, "/", File(filePath).name)
            if (!viewModel.uploadedPaths.contains(sb)) {
                shouldStartFileTransfer = true
                break
            }
        }

        if (shouldStartFileTransfer) {
            val dispatcher = Dispatchers.IO
            withContext(dispatcher) {
                // Sends every selected path, not only the ones missing from uploadedPaths.
                viewModel.uploadFiles(viewModel.feedbackText, viewModel.logFiles)
            }
        }
    }
}
