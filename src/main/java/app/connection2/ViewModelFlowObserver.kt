/*
 * Invoking it collects the main view model's updateDialogState through FlowBuilders.collectLatest
 * into a BottomNavVisibilityHandler. The extra constructor only drops its continuation argument.
 */
package app.connection2

import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import app.device.flow.FlowBuilders

class ViewModelFlowObserver(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = observe(scope)


    suspend fun observe(scope: CoroutineScope) {
        val viewModel = activity.mainViewModel
        FlowBuilders.collectLatest(viewModel.updateDialogState, BottomNavVisibilityHandler(activity, null))
    }
}
