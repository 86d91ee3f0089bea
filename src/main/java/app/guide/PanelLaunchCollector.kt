/*
 * Collects the panel view model's page state flow, passing each value through a
 * SwitchingFlowCollector wrapping a UiStateCollector built for the panel with argument 8.
 */
package app.guide

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.guide.GuideViewModel

class PanelLaunchCollector(private val panel: GuideFragment2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collection runs. The cast throws if guideViewModel.value is not a
     * GuideViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (panel.guideViewModel.value as GuideViewModel).pageStateFlow.collect(
            SwitchingFlowCollector(UiStateCollector(panel,8), 1)
        )
    }
}
