/*
 * Feeds a GuideCompleteFragment's guide page states into UI handling like the GuideFragment3
 * version, but passes 10 rather than 11 to UiStateCollector.
 */
package app.guide

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.guide.GuideViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectGuideState(owner: GuideCompleteFragment) {
    val vm: GuideViewModel = owner.guideViewModel.value as GuideViewModel
    // Suspends while the flow is active, passing each emitted page state through
    // SwitchingFlowCollector; the cast above throws on a non-GuideViewModel.
    vm.pageStateFlow.collect(SwitchingFlowCollector(UiStateCollector(owner, 10), 1))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GuideStateCollector(private val owner: GuideCompleteFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectGuideState(owner)
    }
}
