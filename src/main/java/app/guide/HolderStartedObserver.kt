package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 容器开始监听状态流。
 */
class HolderStartedObserver(private val holder: GuideTipFragment) : suspend (CoroutineScope) -> Unit {
    constructor(holder: GuideTipFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        // Reruns ObserveStateSuspendLambda on each entry to STARTED and cancels it below STARTED;
        // returns once holder is destroyed.
        holder.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ObserveStateSuspendLambda(holder, null) as suspend (Any?) -> Unit
        )
    }
}
