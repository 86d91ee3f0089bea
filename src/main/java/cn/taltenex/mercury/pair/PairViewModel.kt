/*
 * Drives the pairing screen. It picks a device series, starts the matching path on
 * PairStateMachine, and maps each valid transition the machine publishes to a UI state or a
 * one-shot event. The device list comes from Storage through updateDeviceType, and from discovery
 * through updateDialogState. deviceSeries must be set before transitions that build Connected,
 * Connecting or Discovery arrive, because those branches force-unwrap it.
 */
package cn.taltenex.mercury.pair

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.VerifyGlassesHandler
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries
import cn.taltenex.mercury.pair.PairStateMachine.Event
import cn.taltenex.mercury.pair.PairStateMachine.SideEffect
import cn.taltenex.mercury.pair.PairStateMachine.State
import cn.taltenex.mercury.pair.PairState as ViewState
import cn.taltenex.mercury.pair.QrCode as QRCode
import cn.taltenex.mercury.pair.Success as Connected
import devicetype.ActiveTask
import app.pairing.ui.CompletionTask
import app.pairing.ui.CompletionTask.ALL as DeviceScanState
import pairing.SeriesTask
import app.di.AppPipeline
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import statemachine.ValidTransition
import app.storage.Storage
import tasks.TaskManager
import utils.LogPrinter

class PairViewModel(
    @JvmField internal val application: Application,
    @JvmField internal val pairStateMachine: PairStateMachine,
    internal val storage: Storage,
    private val accountRepository: app.account.AccountRepository
) : ViewModel() {

    /**
     * Collects storage.devices for the current type. It is replaced by each updateDeviceType and
     * cancelled on device selection, cancel and clear.
     */
    private var stateJob: Job? = null
    /**
     * Waits for a BtEnableState event after pairing was requested with Bluetooth off. At most one
     * such wait runs at a time.
     */
    private var bluetoothEnableJob: Job? = null
    /**
     * Set by the start*Pairing methods and cleared by cancelPairing.
     */
    internal var deviceSeries: DeviceSeries? = null

    /**
     * Starts on ErrorMessages if glasses verification is already in an illegal state.
     */
    // The Java screens set uiState directly (PairActivity, FocusDispatchAction, ActionReference) and read
    // it through getUiState() (PairContent).
    @JvmField val uiState = Be.W0_2(MutableStateFlow<Any?>(if (VerifyGlassesHandler.onIllegalState()) ErrorMessages else Default))
    /**
     * Refers to the same flow object as uiState, so writes through either reference are seen by
     * both. The cast is unchecked, so Java writers must store ViewState values.
     */
    @Suppress("UNCHECKED_CAST")
    private val _uiState = uiState as MutableStateFlow<ViewState>
    fun getUiState(): StateFlow<ViewState> = _uiState.asStateFlow()

    @JvmField var currentDeviceName: String = ""

    /**
     * With two extra slots, tryEmit succeeds while collectors lag by up to two events. Past that
     * it returns false and the event is lost.
     */
    private val _eventChannel = MutableSharedFlow<PairEvent>(extraBufferCapacity = 2)
    val eventChannel: SharedFlow<PairEvent> = _eventChannel.asSharedFlow()

    private val _dialogState = MutableStateFlow<List<DialogType>>(emptyList())
    val dialogState: StateFlow<List<DialogType>> = _dialogState.asStateFlow()

    private val _deviceTypeState = MutableStateFlow<CompletionTask>(DeviceScanState)
    val deviceTypeState: StateFlow<CompletionTask> = _deviceTypeState.asStateFlow()

    private val taskManager: TaskManager by lazy { TaskManager() }
    /**
     * Reading state here initialises the lazy taskManager as soon as the view model is built.
     */
    private val taskState = taskManager.state

    private val settingsDelegate = lazy { _deviceTypeState }

    // The discovery run's scan state, made once per view model: PairDiscoverySuspendLambda keeps the
    // running DiscoveryService in it, so the next run stops that scan first.
    internal val settingsLazy: Lazy<app.bluetooth.discovery.DeviceScanState> =
        lazy { app.bluetooth.discovery.DeviceScanState() }

    // DevicesUpdateHandler (Java) puts each device list the discovery finds here.
    fun updateDialogState(devices: List<DialogType>) {
        _dialogState.value = devices
    }

    /**
     * Null values are skipped, and only ValidTransitions reach onStateChanged. Collection lasts as
     * long as viewModelScope.
     */
    init {
        pairStateMachine.transitionStateFlow
            .filterNotNull()
            .onEach { if (it is ValidTransition) onStateChanged(it) }
            .launchIn(viewModelScope)
    }

    // Maps each valid transition of the pairing state machine to the UI state
    internal suspend fun onStateChanged(transition: ValidTransition) {
        Timber.d("[${hashCode()}]onStateChanged() --> $transition")
        val sideEffect = transition.sideEffect
        // Order matters: DoOnComplete, GenerateQRCode and ShowWrongVersionPage win over the target
        // state. ShowFailure is checked only after the AutoClassic and ManualClassic targets. So
        // Init with ShowFailure gives Failure, while Init alone resets or shows ErrorMessages.
        if (sideEffect is SideEffect.DoOnComplete) {
            val adapter = application.getBluetoothAdapter()
            // Falls back to "TalteNex" when the remote device reports no name.
            val name = adapter.getRemoteDevice(sideEffect.address).name ?: "TalteNex"
            currentDeviceName = name
            _uiState.value = Connected(name, deviceSeries!!)
            // Connected stays up for 1.5 s before the reset. emit suspends for buffer room instead
            // of dropping the event.
            delay(1500L)
            _eventChannel.emit(PairEvent.ResetStateForNextScreen)
            return
        }
        if (sideEffect is SideEffect.GenerateQRCode) {
            val pairCode = sideEffect.pairCode
            // The code is stored before the screen shows it.
            ConnectivityStore.savePairCode(pairCode)
            _uiState.value = QRCode(pairCode)
            return
        }
        if (sideEffect is SideEffect.ShowWrongVersionPage) {
            _uiState.value = ErrorMessages
            return
        }
        val toState = transition.toState
        if (toState is State.AutoClassic) {
            val adapter = application.getBluetoothAdapter()
            val name = adapter.getRemoteDevice(toState.address).name ?: "TalteNex"
            currentDeviceName = name
            _uiState.value = Connecting(name, deviceSeries!!)
            return
        }
        if (toState is State.ManualClassic) {
            // Entering ManualClassic also reloads the stored device list for the current series.
            _uiState.value = Discovery(deviceSeries!!)
            updateDeviceType(SeriesTask(deviceSeries!!))
            return
        }
        if (sideEffect is SideEffect.ShowFailure) {
            _uiState.value = Failure
            return
        }
        if (toState is State.Init) {
            if (VerifyGlassesHandler.onIllegalState()) {
                _uiState.value = ErrorMessages
            } else {
                _eventChannel.tryEmit(PairEvent.ResetStateForNextScreen)
            }
        }
    }

    // OpenAppAndExit logs the account out before handing over to the other app edition.
    suspend fun logout() = app.account.LogoutJob(accountRepository).run()

    fun cancelPairing() {
        // The reset uses tryEmit and can be dropped when the buffer is full. Because deviceSeries
        // is cleared, the next startPairing shows Default or ErrorMessages until a series is
        // picked.
        pairStateMachine.transition(Event.Cancel())
        _eventChannel.tryEmit(PairEvent.ResetStateForNextScreen)
        stateJob?.cancel()
        bluetoothEnableJob?.cancel()
        deviceSeries = null
    }

    fun onDeviceSelected(bluetoothDevice: DiscoveredDevice) {
        // Only role 1 is forwarded. Other values keep the role set by the start method.
        if (bluetoothDevice.bleRole == 1) {
            pairStateMachine.setBleRole(1)
        }

        // A device that is still bonding is not selected again. The storage collection is stopped
        // either way, so the list freezes after any tap.
        if (bluetoothDevice.bondState != BluetoothDevice.BOND_BONDING) {
            pairStateMachine.transition(Event.SelectedDevice(bluetoothDevice))
            val name = bluetoothDevice.name ?: "TalteNex"
            val series = deviceSeries!!
            _uiState.value = Connecting(name, series)
        }
        stateJob?.cancel()
    }

    fun applyCurrentDeviceType() {
        val currentState = deviceTypeState.value
        updateDeviceType(currentState)
    }

    fun startPairing() {
        // With Bluetooth off, the first BtEnableState of any content cancels the wait and calls
        // startPairing again. That call rechecks isEnabled. A later call replaces an earlier wait.
        val isBluetoothEnabled = application.getBluetoothAdapter().isEnabled
        if (!isBluetoothEnabled) {
            LogPrinter.log(5, LogPrinter.config.getGlobalTag(), "Bluetooth is off..turning on now")
            val restartPairing = { startPairing() }
            bluetoothEnableJob?.cancel()
            bluetoothEnableJob = AppPipeline.eventChannel.filter {
                it is app.di.BtEnableState
            }.map {
                it as app.di.BtEnableState
            }.onEach {
                bluetoothEnableJob?.cancel()
                restartPairing()
            }
                .launchIn(viewModelScope)
            return
        }

        // Cleared so a name from an earlier attempt is not shown.
        currentDeviceName = ""

        // With no series chosen yet the screen starts over, on the hand-off while the glasses' check found them illegal.
        val series = deviceSeries ?: run {
            _uiState.value = if (VerifyGlassesHandler.onIllegalState()) ErrorMessages else Default
            return
        }

        // Any other series falls back to the Mercury path.
        when (series) {
            is DeviceSeries.Mars -> startMarsPairing()
            is DeviceSeries.Mercury -> startMercuryPairing()
            is DeviceSeries.MercuryLite -> startMercuryLitePairing()
            else -> startMercuryPairing()
        }
    }

    /**
     * Shows Discovery at once instead of waiting for the ManualClassic transition. Role -1 and
     * type Mars are set before ManuallyPair. If the task state is an ActiveTask, the current type
     * is re-applied to reload the list.
     */
    fun startMarsPairing() {
        Timber.d("startAsMars...")
        deviceSeries = DeviceSeries.Mars.INSTANCE
        pairStateMachine.setBleRole(-1)
        pairStateMachine.setBleType(Device.Type.Mars)
        val series = deviceSeries!!
        _uiState.value = Discovery(series)
        pairStateMachine.transition(Event.ManuallyPair)
        if (taskState.value is ActiveTask) {
            applyCurrentDeviceType()
        }
    }

    /**
     * Uses the QR path. Unlike the other starts, it sends the event before setting role 0 and type
     * X2.
     */
    fun startMercuryPairing() {
        Timber.d("startAsMercury...")
        deviceSeries = DeviceSeries.Mercury.INSTANCE
        pairStateMachine.transition(Event.StartQRCodePair)
        pairStateMachine.setBleRole(0)
        pairStateMachine.setBleType(Device.Type.X2)
    }

    /**
     * The UI changes only when the resulting transition reaches onStateChanged.
     */
    fun startMercuryLitePairing() {
        Timber.d("startAsMercuryLite...")
        deviceSeries = DeviceSeries.MercuryLite.INSTANCE
        pairStateMachine.setBleRole(1)
        pairStateMachine.setBleType(Device.Type.X3Pro)
        pairStateMachine.transition(Event.ManuallyPair)
    }

    /**
     * Cancelling first means only one storage.devices flow writes the list. Emptying it means old
     * entries don't show while the new flow starts.
     */
    fun updateDeviceType(type: CompletionTask) {
        stateJob?.cancel()
        _deviceTypeState.value = type
        _dialogState.value = emptyList()
        stateJob = viewModelScope.launch {
            storage.devices(type).collect { _dialogState.value = it }
        }
    }

    override fun onCleared() {
        stateJob?.cancel()
        super.onCleared()
    }

    companion object {
        // Static form of onStateChanged that PairViewModelContinuation (Java) calls; a null
        // transition has nothing to map.
        @JvmStatic
        suspend fun handleStateChanged(viewModel: PairViewModel, transition: ValidTransition?) {
            if (transition != null) viewModel.onStateChanged(transition)
        }
    }
}
