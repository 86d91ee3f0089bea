/*
 * Feeds a GuideFragment3's guide page states into UI handling; GuideEventCollector wraps
 * collectGuideEvents as a suspend block that ignores its scope.
 */
package app.guide

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.guide.GuideViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectGuideEvents(owner: GuideFragment3) {
    val vm: GuideViewModel = owner.viewModelDelegate.value as GuideViewModel
    // Suspends until the flow ends or the caller is cancelled; the cast above throws if the
    // delegate holds no GuideViewModel.
    vm.pageStateFlow.collect(SwitchingFlowCollector(UiStateCollector(owner, 11), 1))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GuideEventCollector(private val owner: GuideFragment3, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectGuideEvents(owner)
    }
}
