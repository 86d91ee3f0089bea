package app.countdown3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.glass.PrompterMessageRouter

suspend fun RetryDialogFragment.collectFirstFlowJob() {
    // Suspends while collecting; passes 0 where the transferFlow job passes 1.
    PrompterMessageRouter.commandFlow.collect(StateCollector(this, 0))
}

/** Launched from the Java side as a coroutine block; the completion argument is unused. */
class CollectFirstFlowJob(private val fragment: RetryDialogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFirstFlowJob()
}
