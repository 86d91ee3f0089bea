package app.ai

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.ai.AgentDetailActivity

class AgentDetailFlowCollector(
    private val activity: AgentDetailActivity
) {
    /**
     * Suspends until collection ends or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        activity.agentViewModel.getUiStateFlow().collect(
            SwitchingFlowCollector(UiStateCollector(activity, 25), 1)
        )
    }
}
