/*
 * Wraps feedback submission as a suspend lambda over a CoroutineScope. Invoking it switches to the
 * IO dispatcher and then runs SubmitFeedbackCoroutine for the given view model, so the network and
 * cache work stays off the caller's thread.
 */
package app.feedback

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchSubmitCoroutine(
    private val model: FeedbackViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(model: FeedbackViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.IO) { SubmitFeedbackCoroutine(model).run() }
    }
}
