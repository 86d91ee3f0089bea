package app.myagent.ui

import Be.i0_2
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity

/**
 * Suspends while collecting agentsState, handing each emission to a UiStateCollector bound to this
 * activity.
 */
suspend fun loadAgents(activity: MyAgentActivity) {
    with(activity) {
        viewModel.agentsState.collect(
            i0_2(
                UiStateCollector(this, 0), 1
            )
        )
    }
}
