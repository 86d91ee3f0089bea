/*
 * Turns view-state changes into navigation while the home tab is selected, and collectLatest
 * cancels a navigation still waiting for STARTED when a newer state arrives.
 */
package app.connection2

import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class ModelFlowCollectTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val model = activity.mainViewModel
        val navigate = NavigateWhenStartedTask(activity)
        // Filtering comes before deduplication, so returning to the home tab with an unchanged
        // state triggers no new navigation.
        combine(model.viewState, activity.tabSelectionFlow, ::Pair)
            .filter { it.second == R.id.homeFragment }
            .distinctUntilChangedBy { it.first }
            .collectLatest { navigate(it) }
    }
}
