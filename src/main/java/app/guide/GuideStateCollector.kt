package app.guide

import cn.taltenex.mercury.main.mars.guide.GuideViewModel

internal suspend fun collectGuideState(owner: GuideCompleteFragment) {
    val vm: GuideViewModel = owner.guideViewModel.value
    // Suspends for as long as collection runs, so launch it in a cancellable coroutine.
    vm.pageStateFlow.collect { owner.onGuidePageStateChanged(it) }
}
