/*
 * Collects the host's page state flow into a SwitchingFlowCollector wrapping a PanelEventHandler
 * built with argument 1.
 */
package app.guide

import app.device.flow.SwitchingFlowCollector

// 收集页面事件
class PanelEventCollector(private val owner: GuidePanelHost) {
    suspend operator fun invoke() {
        owner.guideViewModel.pageStateFlow.collect(SwitchingFlowCollector(PanelEventHandler(owner, 1), 1))
    }
}
