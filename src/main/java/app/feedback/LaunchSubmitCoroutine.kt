package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchSubmitCoroutine(
    private val model: FeedbackViewModel,
) {
    suspend fun run() {
        // Runs the submission on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) { SubmitFeedbackCoroutine(model).run() }
    }
}
