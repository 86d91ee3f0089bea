package app.guide

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector

class HolderEventCollector(private val holder: GuideFragment) {
    suspend operator fun invoke() {
        // Suspends while panelState is collected; cancel the calling coroutine to stop it.
        holder.viewModelLazy.value.panelState.collect(
            SwitchingFlowCollector(UiStateCollector(holder,13), 1)
        )
    }
}
