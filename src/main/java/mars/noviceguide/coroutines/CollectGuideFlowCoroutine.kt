/*
 * Collects the view model's status flow, drops null values and hands each status to
 * SwitchGuidePageCoroutine. collectLatest cancels a handler that is still running when a newer
 * status arrives, so only the latest status finishes. The wrapper class lets callers launch this
 * collection as a block.
 */
package mars.noviceguide.coroutines

import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 只处理最新的引导状态，新状态到来时取消上一次的处理
suspend fun MarsNoviceGuideActivity.collectGuideFlow() {
    viewModel.statusFlow
        .filterNotNull()
        .collectLatest(SwitchGuidePageCoroutine(this, null) as suspend (Any) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class CollectGuideFlowCoroutine(private val activity: MarsNoviceGuideActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectGuideFlow()
    }
}
