package mars.noviceguide.coroutines

import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity

/**
 * 收集引导状态
 */
suspend fun MarsNoviceGuideActivity.collectGuideState() {
    // Suspends here until pendingFlow completes or this coroutine is cancelled.
    viewModel.pendingFlow.collect(UiStateCollector(this))
}
