package app.account

import cn.taltenex.mercury.account.AccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the view model's loading flow.
 */
class ViewModelFlowObserver(private val activity: AccountActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel.value
        // A new loading value cancels any handler call still running for the previous one.
        viewModel.loading.collectLatest(ImagePickHandler(activity, null))
    }
}
