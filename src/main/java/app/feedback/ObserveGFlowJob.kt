/*
 * Keeps collecting the fragment's general settings flow and hands each value to a
 * `GeneralSettingsCollector`.
 */
package app.feedback

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the latest values of the view model's general settings flow.
 */
class ObserveGFlowJob(private val holder: FeedbackFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this builds the same job as the primary constructor.
     */
    constructor(holder: FeedbackFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // `collectLatest` cancels a handler still running when a newer value arrives, and suspends
        // until the flow ends or the caller is cancelled.
        holder.feedbackViewModel.generalSettingsFlow.collectLatest(GeneralSettingsCollector(holder, null) as suspend (Any?) -> Unit)
    }
}
