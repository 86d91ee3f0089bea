/*
 * Invoking it as a suspending lambda collects AppUpdateStatus.state with
 * FlowBuilders.collectLatest and hands each state to an AppUpdateStatusHandler for the activity.
 * The second constructor discards its continuation and builds the same observer.
 */
package app.connection2

import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import app.device.flow.FlowBuilders
import update.AppUpdateStatus

class StartupObserver(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = start(scope)


    suspend fun start(scope: CoroutineScope) {
        activity.appUpdateManager
        val flow = AppUpdateStatus.state
        val collector = AppUpdateStatusHandler(activity, null)
        FlowBuilders.collectLatest(flow, collector)
    }
}
