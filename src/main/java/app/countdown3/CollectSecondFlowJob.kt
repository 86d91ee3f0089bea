package app.countdown3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.glass.PrompterMessageRouter

suspend fun RetryDialogFragment.collectSecondFlowJob() {
    // Same collector type as the transferFlowState job, but tagged 1.
    PrompterMessageRouter.eventFlow.collect(StateCollector(this, 1))
}

/** Launched from the Java side as a coroutine block; the completion argument is unused. */
class CollectSecondFlowJob(private val fragment: RetryDialogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectSecondFlowJob()
}
