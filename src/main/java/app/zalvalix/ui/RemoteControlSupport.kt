package app.zalvalix.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.connectivity2.ConnectivityRepository
import app.glasses.ConnectedState
import app.glasses.ConnectionState
import app.glasses.IdleState
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.main.TouchPanelActivity
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/** Log tag of the remote-control screen's actions. */
object RemoteActionsManager {
    const val TAG = "RemoteActionsManager"
}

/** Debug logs of the remote-control screen are written when its tag is loggable at DEBUG. */
val DEBUG_LOGS_ENABLED: Boolean
    get() = Log.isLoggable(RemoteActionsManager.TAG, Log.DEBUG)

/** The status text the remote-control screen last showed (null for states it does not name). */
class RemoteClientAppViewModel : ViewModel() {
    private val _state = MutableStateFlow<String?>(null)
    val state: StateFlow<String?> = _state.asStateFlow()

    fun setState(text: String?) {
        _state.value = text
    }
}

/** Reports of the prompter on the glasses ending: the time of the last "Prompt Die", null until one comes. */
class RemoteControlViewModel : ViewModel() {
    private val _state = MutableStateFlow<Long?>(null)
    val state: StateFlow<Long?> = _state.asStateFlow()

    fun onPromptDie() {
        _state.value = System.currentTimeMillis()
    }
}

val RemoteControlActivity.remoteClientAppViewModel: RemoteClientAppViewModel
    get() = ViewModelProvider(this)[RemoteClientAppViewModel::class.java]

val RemoteControlActivity.controlViewModel: RemoteControlViewModel
    get() = ViewModelProvider(this)[RemoteControlViewModel::class.java]

/** The phone's network events (NetworkChanged / NetworkLost). */
val RemoteControlActivity.networkMonitor: ConnectivityRepository
    get() = ConnectivityRepository.getInstance(applicationContext)

/** The prompter area, usable only while the glasses are connected. */
val RemoteControlActivity.startNotNull: View
    get() = binding.clZalvalixLayout

/** Shows [text] as the link status. */
fun RemoteControlActivity.updateStatus(text: String) {
    binding.tvStatus.text = text
}

/** Stops the connect state machine (the glasses link). */
fun RemoteControlActivity.disconnect() {
    ConnectStateMachine.stop(false)
}

/** The control button: opens the glasses' touch panel. */
fun RemoteControlActivity.onControlClick() {
    startActivity(Intent(this, TouchPanelActivity::class.java))
}

/** Whether the phone's active network is mobile data; logged on each check. */
fun RemoteControlActivity.checkMobileDataStatus(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
    val onMobileData = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    if (DEBUG_LOGS_ENABLED) Log.d(RemoteActionsManager.TAG, "mobile data in use: $onMobileData")
    return onMobileData
}

/** Launched by StartupCollector: the link state as ConnectionState to ConnectionStateUpdater; a newer state cancels the older one. */
class ConnectionStateCollector(private val activity: RemoteControlActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectStateMachine.stateFlow
            .map<ConnectStateMachine.State, ConnectionState> { if (it is ConnectStateMachine.State.Connected) ConnectedState.INSTANCE else IdleState.INSTANCE }
            .collectLatest(ConnectionStateUpdater(activity, null) as suspend (Any?) -> Unit)
    }
}
