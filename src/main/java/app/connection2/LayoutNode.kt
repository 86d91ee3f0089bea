package app.connection2

import app.device.flow.FlowBuilders
import app.manager.AppMarketManager
import cn.taltenex.mercury.app.AppManager
import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Shows the app store's install and download toasts on the main screen (MainToastEventHandler).
 */
class LayoutNode(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val toasts = AppMarketManager.requestFlow.filterIsInstance<AppManager.ToastRequest>().map { it.toast }
        FlowBuilders.collectLatest(toasts, MainToastEventHandler(activity, null))
    }
}
