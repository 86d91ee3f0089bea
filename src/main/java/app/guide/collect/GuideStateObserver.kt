package app.guide.collect

import app.device.flow.FlowBuilders
import cn.taltenex.mercury.main.mars.guide.GuideActivity

// 观察状态变化
class GuideStateObserver(private val activity: GuideActivity) {
    suspend operator fun invoke() {
        // Suspends for as long as stateChanges is being collected by ItemIndexHandler.
        FlowBuilders.collectWith(activity.guideViewModel.stateChanges, ItemIndexHandler(activity, null))
    }
}
