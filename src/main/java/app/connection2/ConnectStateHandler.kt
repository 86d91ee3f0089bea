/*
 * Reacts to each connection state by setting the view model's force-update flag, emitting UI
 * events on events2 and tracking connect analytics built from viewModel.storage. Connecting starts
 * a 15-second timeout job and keeps it in viewModel.job. A later Connecting or a Connected cancels
 * that job, so only the newest one can reach ConnectingTimeoutAction. Connected records a success
 * code and clears the connect flags. Idle reads those flags and tracks an event only for a scan
 * success or a manual connect. Other states are only logged.
 */
package app.connection2

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.connectivity.BleConnectCode
import cn.taltenex.mercury.connectivity.BleConnectType
import cn.taltenex.mercury.connectivity.ConnectEvent
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.main.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class ConnectStateHandler(private val viewModel: MainViewModel) {

    suspend fun handle(state: ConnectStateMachine.State) {
        Timber.i("connection state change-> " + state)
        when (state) {
            is ConnectStateMachine.State.Connecting -> {
                // hasCheckedForceUpdate is true only while Connected; Connecting and Idle both
                // reset it to false.
                viewModel.hasCheckedForceUpdate = false
                viewModel.events2.emit(ConnectingEvent)
                // Any earlier timeout is cancelled before the new one is stored, so overlapping
                // attempts do not leave two timeouts running.
                viewModel.job?.cancel(null)
                // Emits true after 15 seconds unless the job is cancelled first
                viewModel.job = flow<Boolean> { DelayedConnectedEmitter(this).run() }
                    .onEach(ConnectingTimeoutAction(viewModel, null))
                    .launchIn(viewModel.viewModelScope)
            }
            ConnectStateMachine.State.Connected -> {
                viewModel.hasCheckedForceUpdate = true
                viewModel.events2.emit(ConnectedEvent)
                // Cancelling here stops the pending 15-second timeout from reaching
                // ConnectingTimeoutAction now that the link is up.
                viewModel.job?.cancel(null)
                viewModel.events2.emit(ConnectionReadyEvent)
                prepareConnected()
            }
            ConnectStateMachine.State.Idle -> {
                viewModel.hasCheckedForceUpdate = false
                viewModel.events2.emit(IdleEvent)
                scanSuccessStep()
            }
            else -> {}
        }
    }

    /**
     * The success code is written to storage before the event is built so the event carries it.
     * Connect type and the scan-success flag are cleared only when build returns an event; on null
     * they stay as they were.
     */
    private suspend fun prepareConnected() {
        viewModel.noteTransferRepository.prepareData()
        val code = BleConnectCode.CONNECT_SUCCESS
        val ts = viewModel.storage
        cn.taltenex.mercury.connectivity.ConnectEventKt.setConnectErrorCode(ts, code)
        val event = ConnectEvent.Builder().build(ts)
        if (event != null) {
            (viewModel.appAnalytics as AnalyticsTracker).track(event)
            cn.taltenex.mercury.connectivity.ConnectEventKt.setConnectType(ts, null)
            cn.taltenex.mercury.connectivity.ConnectEventKt.setScanSuccess(ts, false)
        }
    }

    private suspend fun scanSuccessStep() {
        val ts = viewModel.storage
        // Comparing with true counts a null result as false.
        val isScanSuccess = cn.taltenex.mercury.connectivity.ConnectEventKt.popScanSuccess(ts) == true
        val connectType = cn.taltenex.mercury.connectivity.ConnectEventKt.popConnectType(ts)
        val isManual = connectType == BleConnectType.MANUAL
        
        // For example, an automatic connect without scan success tracks nothing, while a MANUAL
        // connect is tracked even when the scan did not succeed.
        if (isScanSuccess || isManual) {
            val event = ConnectEvent.Builder().build(ts)
            if (event != null) {
                (viewModel.appAnalytics as AnalyticsTracker).track(event)
            }
        }
        // handle does not return for Idle until about a second later, so a caller collecting
        // states in sequence receives the next state only after that.
        delay(1000L)
    }
}
