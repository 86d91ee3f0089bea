/*
 * Collects the host's busy flow into a SwitchingFlowCollector wrapping a PanelEventHandler built
 * with argument 0, where the page-state collector uses 1.
 */
package app.guide

import app.device.flow.SwitchingFlowCollector

// 收集面板状态
class PanelStateCollector(private val owner: GuidePanelHost) {
    suspend operator fun invoke() {
        owner.guideViewModel.busyFlow.collect(SwitchingFlowCollector(PanelEventHandler(owner,0), 1))
    }
}
