/*
 * Passes the tip fragment, Lifecycle.State.STARTED and a new ObserveStateSuspendLambda bound to
 * that same fragment to f0_2.n. invoke returns only when that call returns, and it does not pass
 * on its scope argument.
 */
package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle

/**
 * 容器开始监听状态流。
 */
class HolderStartedObserver(private val holder: GuideTipFragment) : suspend (CoroutineScope) -> Unit {
    constructor(holder: GuideTipFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        androidx.lifecycle.f0_2.n(
            holder,
            Lifecycle.State.STARTED,
            ObserveStateSuspendLambda(holder, null)
        )
    }
}
