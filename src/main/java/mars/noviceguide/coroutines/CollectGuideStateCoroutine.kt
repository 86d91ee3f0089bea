package mars.noviceguide.coroutines

import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 收集引导状态
 */
suspend fun MarsNoviceGuideActivity.collectGuideState() {
    // Suspends here until pendingFlow completes or this coroutine is cancelled.
    viewModel.pendingFlow.collect(UiStateCollector(this, 14))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class CollectGuideStateCoroutine(private val activity: MarsNoviceGuideActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectGuideState()
    }
}
