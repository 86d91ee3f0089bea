package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 容器开始监听状态流。
 */
class HolderStartedObserver(private val holder: GuideTipFragment) {
    suspend operator fun invoke() {
        // Reruns ObserveStateSuspendLambda on each entry to STARTED and cancels it below STARTED;
        // returns once holder is destroyed.
        holder.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ObserveStateSuspendLambda(holder, null) as suspend (Any?) -> Unit
        )
    }
}
