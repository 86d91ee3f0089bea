/*
 * Runs while the activity is resumed, via LifecycleResumedCollector, passing the view model's
 * loading flow and an ImagePickHandler to FlowBuilders.collectLatest.
 */
package app.account

import app.device.flow.FlowBuilders
import cn.taltenex.mercury.account.AccountActivity
import cn.taltenex.mercury.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the latest values of the view model's loading flow.
 */
class ViewModelFlowObserver(private val activity: AccountActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AccountActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires the activity's view model to be an AccountViewModel; any other type
        // throws ClassCastException here.
        val viewModel = activity.viewModel.value as AccountViewModel
        FlowBuilders.collectLatest(viewModel.loading, ImagePickHandler(activity, null))
    }
}
