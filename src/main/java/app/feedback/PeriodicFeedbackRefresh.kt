/*
 * Starts a secret fetch on the feedback view model at once, then again after each one-hour delay,
 * until the calling scope is cancelled.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PeriodicFeedbackRefresh(
    @JvmField val fragment: FeedbackFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: FeedbackFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the fetch once an hour while the scope is active
        while (scope.isActive) {
            val viewModel = fragment.getFeedbackViewModel()
            // The fetch runs in viewModelScope, so cancelling this loop leaves a fetch already
            // started running; the view model is looked up again each round.
            viewModel.viewModelScope.launch { with(FetchAliLogSecret) { viewModel.run() } }
            delay(3600000L)
        }
    }
}
