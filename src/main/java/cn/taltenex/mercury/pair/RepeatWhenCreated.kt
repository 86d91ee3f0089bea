/*
 * While PairActivity is at least CREATED, runs a chain on viewModel.eventChannel that ends with a
 * FinishHandler. repeatOnLifecycle cancels the block when the lifecycle drops below CREATED and
 * restarts it when the lifecycle returns. RepeatWhenCreated wraps this as a suspend block for a
 * coroutine scope.
 */
package cn.taltenex.mercury.pair

import Be.j
import Be.n
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun PairActivity.repeatWhenCreated() {
    // Suspends until the lifecycle is destroyed, so invoke returns only then.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.eventChannel
            .n()
            .j(FinishHandler(this@repeatWhenCreated, null))
    }
}

// The block PairActivity.onCreate launches (R8 made it a class).
class RepeatWhenCreated(private val activity: PairActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.repeatWhenCreated()
}
