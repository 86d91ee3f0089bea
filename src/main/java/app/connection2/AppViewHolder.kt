package app.connection2

import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Startup task of the main screen (MainStartupCoroutine): follows the connection events the view
 * model emits into events2 (ConnectStateHandler, PollingEmitTask). Once a connection is ready, a
 * connect-failed tip left over from an earlier attempt (ConnectingTimeoutAction) or the disconnected
 * tip (the home card's connect) is hidden.
 */
class AppViewHolder(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.mainViewModel
        viewModel.events2.collect { event ->
            Timber.i("main event -> $event")
            val tip = viewModel.tipStateMutable.value
            if (event == ConnectionReadyEvent && (tip == ConnectFailedState || tip == DeviceDisconnectedState)) {
                viewModel.tipStateMutable.value = HiddenTipState
            }
        }
    }
}
