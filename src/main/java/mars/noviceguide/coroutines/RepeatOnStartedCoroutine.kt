/*
 * Runs LaunchObserversCoroutine each time the activity's lifecycle reaches STARTED and cancels it
 * when the lifecycle drops below STARTED. The wrapper class lets callers launch this as a block.
 */
package mars.noviceguide.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 在STARTED时启动，STOPPED时取消
suspend fun MarsNoviceGuideActivity.repeatOnStarted() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchObserversCoroutine(this, null) as suspend (CoroutineScope) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class RepeatOnStartedCoroutine(private val activity: MarsNoviceGuideActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * repeatOnLifecycle suspends until the lifecycle is destroyed, so this call stays suspended
     * for the activity's whole life.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnStarted()
    }
}
