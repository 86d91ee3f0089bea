package app.appdetail

import timber.log.Timber
import cn.taltenex.mercury.app.AppManager.Progress
import kotlinx.coroutines.flow.FlowCollector

/** Shows each progress event of the detail's package on its progress bar. */
class ModelRefreshObserver(private val owner: AppDetailFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = value as Progress
        Timber.d("progress --> ${event.progress}")
        owner.binding.loadingBar.progress = event.progress
    }
}
