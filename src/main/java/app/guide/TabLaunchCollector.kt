/*
 * Starts the step fragment's page-state and item-index collectors as child coroutines of the given
 * scope. It then collects action results in the caller's own coroutine.
 */
package app.guide

import app.device.flow.ForwardingFlowCollector
import app.device.flow.internal.DiscardingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 执行异步收集
class TabLaunchCollector(private val owner: GuideStepFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            TabSignalCollector(owner)()
        }
        scope.launch {
            TabStateObserver(owner)()
        }
        // This must follow the launches. collect suspends for as long as collection runs, so any
        // code placed after it would wait until the flow ends.
        owner.viewModel.actionResultFlow.collect(
            ForwardingFlowCollector(
                DiscardingCollector,
                GuideActionResultHandler(owner, null),
                3
            )
        )
    }
}
