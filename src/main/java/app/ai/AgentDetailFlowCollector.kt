/*
 * Collects the detail view model's UI state flow for the activity. Each value goes through a
 * UiStateCollector wrapped in a SwitchingFlowCollector, and the call stays suspended for as long
 * as the flow keeps emitting.
 */
package app.ai

import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.ai.AgentDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AgentDetailFlowCollector(
    private val activity: AgentDetailActivity, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.agentViewModel.value as ViewModelScopeHolder).uiStateFlow.collect(
            SwitchingFlowCollector(UiStateCollector(activity, 25), 1)
        )
    }
}
