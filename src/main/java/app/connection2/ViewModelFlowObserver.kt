package app.connection2

import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ViewModelFlowObserver(private val activity: MainActivity) {

    suspend fun observe(scope: CoroutineScope) {
        MainActivity.DEFAULT_STATE
        val viewModel = activity.getMainViewModel()
        // A newer dialog state cancels the handling of the previous one still in progress.
        viewModel.updateDialogState.collectLatest(ViewModelFlowCollector(activity))
    }
}
