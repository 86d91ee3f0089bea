/*
 * Collects the tip fragment view model's page state flow, sending each value through a
 * SwitchingFlowCollector around a UiStateCollector built for the fragment with argument 9.
 */
package app.guide

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.guide.GuideViewModel

/**
 * 收集页面状态流。
 */
class HolderStateCollector(private val holder: GuideTipFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collection runs. The cast throws if guideViewModel.value is not a
     * GuideViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.guideViewModel.value as GuideViewModel).pageStateFlow.collect(
            SwitchingFlowCollector(UiStateCollector(holder,9), 1)
        )
    }
}
