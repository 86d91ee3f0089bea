package app.guide.collect

import app.device.flow.FlowBuilders
import cn.taltenex.mercury.main.mars.guide.GuideActivity

// 观察数据变化
class GuideDataObserver(private val activity: GuideActivity) {
    suspend operator fun invoke() {
        // Suspends for as long as dataChanges is being collected by ModuleIndexHandler.
        FlowBuilders.collectWith(activity.guideViewModel.dataChanges, ModuleIndexHandler(activity, null))
    }
}
