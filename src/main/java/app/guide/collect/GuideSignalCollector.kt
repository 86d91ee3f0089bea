/*
 * Collects the activity's page state flow into a SwitchingFlowCollector wrapping a
 * UiStateCollector built for the activity with argument 7.
 */
package app.guide.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.guide.GuideActivity

// 收集页面信号
class GuideSignalCollector(private val activity: GuideActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as collection runs, so any caller waits here until the flow ends or
        // the coroutine is cancelled.
        activity.guideViewModel.pageStateFlow.collect(SwitchingFlowCollector(UiStateCollector(activity, 7),1))
    }
}
