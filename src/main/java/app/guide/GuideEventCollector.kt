package app.guide

import cn.taltenex.mercury.main.mars.guide.GuideViewModel

internal suspend fun collectGuideEvents(owner: GuideFragment3) {
    val vm: GuideViewModel = owner.viewModelDelegate.value
    // Each emitted page state reaches the fragment; this call suspends while collection runs.
    vm.pageStateFlow.collect { owner.onGuideVideoStateChanged(it) }
}
