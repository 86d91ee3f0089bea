package app.guide.collect

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.guide.GuideActivity

// 收集页面信号
class GuideSignalCollector(private val activity: GuideActivity) {
    suspend operator fun invoke() {
        // Suspends while pageSignal is collected; cancel the calling coroutine to stop it.
        activity.guideViewModel.pageSignal.collect(SwitchingFlowCollector(UiStateCollector(activity, 7),1))
    }
}
