package app.guide

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector

class PanelLaunchCollector(private val panel: GuideFragment2) {
    suspend operator fun invoke() {
        // Suspends while pageSignal is collected; cancel the calling coroutine to stop it.
        panel.guideViewModel.value.pageSignal.collect(
            SwitchingFlowCollector(UiStateCollector(panel,8), 1)
        )
    }
}
