package app.myagent.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import Be.i0_2
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity

/**
 * Suspends while collecting agentsState, handing each emission to a UiStateCollector bound to this
 * activity.
 */
suspend fun loadAgents(activity: MyAgentActivity) {
    with(activity) {
        getViewModel().getAgentsStateFlow().collect(
            i0_2(
                UiStateCollector(this, 0), 1
            )
        )
    }
}

/** Launched from the Java side as a coroutine block; the completion argument is unused. */
class LoadAgentsCoroutine(private val activity: MyAgentActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAgents(activity)
}
