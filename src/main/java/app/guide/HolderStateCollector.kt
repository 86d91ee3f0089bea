package app.guide

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector

/**
 * 收集页面状态流。
 */
class HolderStateCollector(private val holder: GuideTipFragment) {
    suspend operator fun invoke() {
        // Suspends while pageSignal is collected; cancel the calling coroutine to stop it.
        holder.guideViewModel.value.pageSignal.collect(
            SwitchingFlowCollector(UiStateCollector(holder,9), 1)
        )
    }
}
