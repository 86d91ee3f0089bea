/*
 * Waits one second, then uploads the file at the given path with the view model's current feedback
 * text and the given type code; the upload itself is handled by uploadFile.
 */
package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UploadLogFile(private val receiver: FeedbackViewModel, private val filePath: String, private val type: Int) : suspend (CoroutineScope) -> Unit {
    constructor(receiver: FeedbackViewModel, filePath: String, type: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(receiver, filePath, type)

    override suspend fun invoke(scope: CoroutineScope) = receiver.run(filePath, type)

    suspend fun FeedbackViewModel.run(filePath: String, type: Int) {
        delay(1000)
        uploadFile(feedbackText, File(filePath), type)
    }
}
