/*
 * Maps each connection status from mainViewModel onto three outputs: the on-screen status text,
 * whether the start control is enabled, and a state label held in remoteClientAppViewModel.
 * RemoteControlStateCollector is the suspend block that runs this collection; it returns only when
 * the flow ends or the collecting coroutine is cancelled.
 */
package app.zalvalix.ui

import android.util.Log
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity
import kotlinx.coroutines.flow.collectLatest
import cn.taltenex.mercury.R

/**
 * Collects the connection state flow and mirrors it into UI updates.
 */
suspend fun RemoteControlActivity.collectFlowsSafely() {
    val connectionViewModel = mainViewModel

    // Collect connectivity state -> update general status
    connectionViewModel.generalStatusFlow.collectLatest { status ->
        if (DEBUG_LOGS_ENABLED) Log.d(
                RemoteActionsManager.TAG,
                "TalteNexPrompterActivity: generalStatusFlow -> $status"
        )

        // canStart is a val that every branch must assign exactly once, and the compiler checks
        // this. statusText stays null for any state not listed below.
        val canStart: Boolean
        var statusText: String? = null

        // Example: Active with role R shows the connected text for R, stores "Connected (R)" and
        // enables start. An unlisted state disables start and stores null.
        when (status) {
            is AppState.Canceled -> {
                updateStatus(getString(R.string.remote_status_canceled))
                statusText = "Canceled"
                canStart = false
            }
            is AppState.Done -> {
                // Done calls no updateStatus, so the status line keeps whatever text it showed
                // before. A disconnect happens only when the role is GLASSES.
                if (status.role == ConnectRole.GLASSES) {
                    disconnect()
                }
                canStart = false
                statusText = "Done"
            }
            is AppState.Active -> {
                updateStatus(getString(R.string.remote_status_connected, status.role.toString()))
                statusText = "Connected (${status.role})"
                canStart = true
            }
            is AppState.Error -> {
                updateStatus(getString(R.string.remote_status_connection_error, status.conn))
                statusText = "Connection error"
                canStart = false
            }
            is AppState.Searching -> {
                updateStatus(getString(R.string.remote_status_looking_for_glasses))
                statusText = "Looking for glasses"
                canStart = false
            }
            is AppState.OnHold -> {
                updateStatus(getString(R.string.remote_status_requesting_bluetooth))
                statusText = "Requesting Bluetooth connection"
                canStart = false
            }
            else -> {
                // Ignore other states
                canStart = false
            }
        }
        // Active is the only state that enables the start control.
        startNotNull.setEnabled(canStart)
        remoteClientAppViewModel.setState(statusText)
    }
}

/** Launched by StartupCollector as a coroutine block; the continuation argument is unused. */
class RemoteControlStateCollector(private val activity: RemoteControlActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The call suspends for as long as the collection runs.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.collectFlowsSafely()
}
