package app.connection2

import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import update.AppUpdateStatus

class StartupObserver(private val activity: MainActivity) {

    suspend fun start(scope: CoroutineScope) {
        activity.getAppUpdateManager()
        val flow = AppUpdateStatus.state
        val collector = NotificationViewModel(activity)
        // collectLatest cancels the previous handler when a newer update status arrives before it
        // finishes.
        flow.collectLatest(collector)
    }
}
