package app.connection2

import cn.taltenex.mercury.main.MainViewModel

/** Runs when a connect attempt is still not connected after 15 seconds: shows the connect-failed tip. */
class ConnectingTimeoutAction(private val viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(timedOut: Boolean) {
        viewModel.tipStateMutable.value = ConnectFailedState
    }
}
