package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import java.io.File
import kotlinx.coroutines.delay

object UploadLogFile {
    suspend fun FeedbackViewModel.run(filePath: String, type: Int) {
        // Waits one second, then uploads with the caller's type passed through unchanged.
        delay(1000)
        uploadFile(feedbackText, File(filePath), type)
    }
}
