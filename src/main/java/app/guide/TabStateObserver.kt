/*
 * Hands the step fragment's item index flow and a GuideStepCoroutine for that fragment to
 * FlowBuilders.collectWith, suspending for that call.
 */
package app.guide

import app.device.flow.FlowBuilders

// 观察状态变化
class TabStateObserver(private val owner: GuideStepFragment) {
    suspend operator fun invoke() {
        FlowBuilders.collectWith(
            owner.viewModel.itemIndexFlow,
            GuideStepCoroutine(owner, null)
        )
    }
}
