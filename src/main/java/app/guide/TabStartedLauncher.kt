/*
 * Restarts TabLaunchCollector each time the step fragment reaches STARTED. Below STARTED it is
 * cancelled together with the coroutines it launched.
 */
package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 内容显示后收集数据
class TabStartedLauncher(private val owner: GuideStepFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            // this is the per-start scope from repeatOnLifecycle, so the collector's launched
            // coroutines end when that block is cancelled.
            TabLaunchCollector(owner)(this)
        }
    }
}
