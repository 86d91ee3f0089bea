/*
 * Collects the step fragment's page state flow into a SwitchingFlowCollector around a
 * UiStateCollector built with argument 12.
 */
package app.guide

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector

// 收集页面信号
class TabSignalCollector(private val owner: GuideStepFragment) {
    suspend operator fun invoke() {
        owner.viewModel.pageStateFlow.collect(SwitchingFlowCollector(UiStateCollector(owner,12),1))
    }
}
