/*
 * Runs Bluetooth pairing as a Tinder StateMachine. The QR-code path goes Init → TempBle, where a
 * temporary BLE server waits for the real classic address, then → AutoClassic, which bonds to that
 * address; from TempBle, ManuallyPair goes to ManualClassic, which bonds a device the user
 * selects. Each state's onEnter launches coroutine jobs that watch Bluetooth broadcasts and feed
 * events back through transition, and onExit cancels them, so the job fields carry state between
 * entering and leaving. Every transition is published on a StateFlow and on an
 * unbuffered-drop-free SharedFlow, and the manual path reads SelectedDevice events from the
 * SharedFlow.
 */
package cn.taltenex.mercury.pair

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.Utils
import app.common.ToastHelper
import app.di.AppComponentImpl
import app.di.BtDiscoverableState
import timber.log.Timber
import app.misc.BluetoothHelper as AdapterHolder
import app.misc.AppComponentProvider
import app.pair.CombinedPairUseCase
import app.storage.Storage
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BluetoothReceiverHelper
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.RealBluetoothAddressRequest
import cn.taltenex.mercury.connectivity.VerifyVersionRequest
import cn.taltenex.mercury.connectivity.ble.client.PairingResult
import cn.taltenex.mercury.connectivity.ble.client.usecase.AndroidBluetoothDevice
import cn.taltenex.mercury.connectivity.ble.server.BleServer
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.connectivity.PairEventKt.setPairErrorCode
import com.tinder.StateMachine
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PairStateMachine(
    private val deviceManager: DeviceManager,
    private val smartPairUseCase: CombinedPairUseCase
) {
    /**
     * TempBle carries the code handed to the BLE server; AutoClassic carries the classic address
     * that a Bonded event must match.
     */
    sealed class State {
        data object Init : State()
        data class TempBle(val pairCode: String) : State()
        data class AutoClassic(val address: String) : State()
        data object ManualClassic : State()
    }

    /**
     * No shown state handles SelectedDevice, so sending it yields an invalid transition; it still
     * reaches onTransition and the SharedFlow, which is how the ManualClassic collector receives
     * the selection.
     */
    sealed class Event {
        data object StartQRCodePair : Event()
        data object ManuallyPair : Event()
        data object StepTimeout : Event()
        data object BluetoothOff : Event()
        data object BondNone : Event()
        data class GeneratedQRCode(val pairCode: String): Event()
        data class GotRealAddress(val realAddress: String) : Event()
        data class Bonded(val address: String) : Event()
        data object IllegalGlassesVersion : Event()

        data class SelectedDevice(val device: DiscoveredDevice): Event()
        /**
         * Every shown Cancel handler ignores the cause and goes to Init with DoOnComplete(""), so
         * the cause is visible only through the published transition.
         */
        data class Cancel(val cause: CancelCause = CancelCause.ByUser) : Event()
    }

    /**
     * Inside this class only ObserveScanMode is acted on, in onTransition; the other side effects
     * reach outside code only through the published transitions. DoOnComplete with an empty
     * address marks an end without a bonded device.
     */
    sealed class SideEffect {
        data object ShowWrongVersionPage : SideEffect()
        data object ShowFailure: SideEffect()
        data object ObserveScanMode: SideEffect()

        data class GenerateQRCode(val pairCode: String): SideEffect()
        data class DoOnComplete(val address: String): SideEffect()
    }

    sealed class CancelCause {
        data object ByUser : CancelCause()
        data object Timeout : CancelCause()
        data object NotDiscoverable : CancelCause()
        data object DiscoverFailed: CancelCause()
        data object SetupServerFailed: CancelCause()
    }

    /**
     * Every observer in this class is launched here, so their callbacks into transition run on the
     * main thread.
     */
    private val mainScope by lazy { MainScope() }
    internal val app: Application by lazy { Utils.getApp() }

    /**
     * Each field holds at most one running observer of its kind, because each start routine
     * cancels the previous job before assigning a new one.
     */
    private var jobBluetoothState: Job? = null
    private var jobObserveScanMode: Job? = null
    private var jobTempBle: Job? = null
    private var jobAutoClassic: Job? = null
    private var jobManualClassic: Job? = null
    private var jobTimeout: Job? = null
    private var jobObserveBeBonded: Job? = null

    /**
     * Holds only the latest transition, null before the first one. A StateFlow conflates values,
     * so a slow collector can miss quick successive transitions; transitionEvents covers that
     * case.
     */
    internal val _transitionStateFlow =
        MutableStateFlow<StateMachine.Transition<State, Event, SideEffect>?>(null)
    val transitionStateFlow: Flow<StateMachine.Transition<State, Event, SideEffect>?> =
        _transitionStateFlow.asStateFlow()

    /**
     * The unlimited extra buffer lets tryEmit in onTransition succeed without suspending. There is
     * no replay, so only collectors already active see a transition.
     */
    private val transitionEvents =
        MutableSharedFlow<StateMachine.Transition<State, Event, SideEffect>>(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * Started with the pair code when the TempBle request flow begins and stopped when that job
     * completes or is cancelled.
     */
    internal val bleServer = BleServer()

    /**
     * Role -1 and type Mars stay in effect until setBleRole or setBleType is called. They are
     * stored with a device when it bonds.
     */
    private var defaultBleRole: Int = -1
    private var defaultBleType: Device.Type = Device.Type.Mars

    /**
     * Used here only to record pair error codes.
     */
    private val storage: Storage =
        (AppComponentProvider.resolveComponent(Utils.getApp()) as AppComponentImpl)
            .storage()

    private val stateMachine = StateMachine.create<State, Event, SideEffect> {
        initialState(State.Init)
        state<State.Init> {
            on<Event.GeneratedQRCode> {
                // The same pair code goes into the new state and the side effect.
                transitionTo(State.TempBle(it.pairCode), SideEffect.GenerateQRCode(it.pairCode))
            }
            // The rest of Init (the QR-code and manual pairing starts, enter and exit) as the outlined form holds it.
            StateMachineInitState(this@PairStateMachine).invoke(this)
        }

        state<State.TempBle> {
            // Tinder calls onEnter with the new state as receiver, so `this` is the TempBle
            // holding the pair code.
            onEnter {
                onEnterTempBle(this)
            }

            onExit {
                onExitTempBle()
            }

            on<Event.ManuallyPair> {
                // The ObserveScanMode side effect makes onTransition start the scan-mode watcher,
                // which cancels pairing if the phone stops being discoverable.
                transitionTo(State.ManualClassic, SideEffect.ObserveScanMode)
            }

            on<Event.GotRealAddress> {
                // No side effect here; entering AutoClassic starts the unbond/bond sequence for
                // this address.
                transitionTo(State.AutoClassic(it.realAddress), null)
            }

            on<Event.Cancel> {
                transitionTo(State.Init, SideEffect.DoOnComplete(""))
            }

            on<Event.StepTimeout> {
                transitionTo(State.Init, SideEffect.DoOnComplete(""))
            }

            on<Event.IllegalGlassesVersion> {
                transitionTo(State.Init, SideEffect.ShowWrongVersionPage)
            }
        }

        state<State.AutoClassic> {
            onEnter { onEnterAutoClassic(this) }
            on<Event.BondNone> {
                transitionTo(State.Init, SideEffect.ShowFailure)
            }

            on<Event.Bonded> {
                // A Bonded for another address throws from inside transition, back to whichever
                // collector called it.
                if (it.address != address) {
                    throw IllegalStateException("address should be the same")
                }
                cancelTimeout()
                transitionTo(State.Init, SideEffect.DoOnComplete(it.address))
            }

            on<Event.Cancel> {
                transitionTo(State.Init, SideEffect.DoOnComplete(""))
            }

            on<Event.StepTimeout> {
                transitionTo(State.Init, SideEffect.DoOnComplete(""))
            }

            // Cancels the timeout, the bond-state watcher and the rebond job, so no AutoClassic
            // observer outlives the state.
            onExit {
                cancelTimeout()
                disposeBondState()
                onExitAutoClassic()
            }
        }

        state<State.ManualClassic> {
            onEnter {
                // Turning Bluetooth off during manual pairing raises BluetoothOff, which ends in
                // ShowFailure.
                observeBluetoothState()
                onEnterManualClassic()
            }

            onExit {
                cancelTimeout()
                disposeBondState()
                disposeBluetoothState()
                disposeScanMode()
                onExitManualClassic()
            }

            on<Event.Bonded> {
                // Unlike AutoClassic, any bonded address is accepted here, since the selected
                // device comes from the event stream.
                transitionTo(State.Init, SideEffect.DoOnComplete(it.address))
            }

            on<Event.BondNone> {
                transitionTo(State.Init, SideEffect.ShowFailure)
            }

            on<Event.BluetoothOff> {
                transitionTo(State.Init, SideEffect.ShowFailure)
            }

            on<Event.Cancel> {
                transitionTo(State.Init, SideEffect.DoOnComplete(""))
            }
        }

        // Every transition, also an invalid one such as a selected device, is published to the flow
        onTransition {
            // The StateFlow is updated before the SharedFlow emission. The scan-mode watcher
            // starts only for a valid transition whose side effect is ObserveScanMode.
            _transitionStateFlow.value = it
            transitionEvents.tryEmit(it)
            if (it is StateMachine.Transition.Valid && it.sideEffect == SideEffect.ObserveScanMode) {
                observeScanMode()
            }
        }
    }

    /**
     * Public entry point; the internal collectors feed events through it too, so transitions run
     * synchronously on the caller's thread.
     */
    fun transition(event: Event) {
        stateMachine.transition(event)
    }

    internal fun cancelTimeout() {
        jobTimeout?.cancel(null)
    }

    internal fun observeBluetoothState() {
        disposeBluetoothState()
        jobBluetoothState = BluetoothReceiverHelper.observeStateChange()
            .onStart {
                Timber.d("observeBluetoothState()")
            }
            .onEach {
                Timber.d("Bluetooth state changed: $it")
                if (it == BluetoothAdapter.STATE_OFF) {
                    transition(Event.BluetoothOff)
                }
            }
            .launchIn(mainScope)
    }

    internal fun disposeBluetoothState() {
        jobBluetoothState?.cancel(null)
    }

    @SuppressLint("MissingPermission")
    internal fun observeBondState(address: String = "", bleRole: Int = defaultBleRole) {
        disposeBondState()

        jobObserveBeBonded = BluetoothReceiverHelper.observeBondStateChange(address)
            .onEach { (device, previous, current) ->
                if (current == BluetoothDevice.BOND_BONDED) {
                    ConnectStateMachine.justPaired = true
                    // The device is registered before the Bonded event so it exists when the state
                    // machine completes.
                    deviceManager.addDevice(device.address, defaultBleType, bleRole)
                    transition(Event.Bonded(device.address))
                    setPairErrorCode(storage, 1003)
                } else if (previous == BluetoothDevice.BOND_BONDING && current == BluetoothDevice.BOND_NONE) {
                    Timber.w("Bond request is rejected!!")
                    transition(Event.BondNone)
                    setPairErrorCode(storage, 10008)
                }
            }
            .launchIn(mainScope)
    }

    internal fun disposeBondState() {
        jobObserveBeBonded?.cancel(null)
    }

    @SuppressLint("MissingPermission")
    internal fun onEnterAutoClassic(classic: State.AutoClassic) {
        // Cancels any earlier rebond job and starts the 45 s step timeout. Bond-state observation
        // is set up before createBond, so the BONDED or rejection broadcast is caught.
        onExitAutoClassic()
        startTimeout()
        jobAutoClassic = observeBondedDeviceAuto(classic.address)
            .onEach { device ->
                setPairErrorCode(storage, 10002)
                observeBondState(device.address)
                Timber.d("new create bond: ${device.address}")
                device.createBond()
            }
            .launchIn(mainScope)
    }

    internal fun onExitAutoClassic() {
        jobAutoClassic?.cancel(null)
    }

    @SuppressLint("MissingPermission")
    private fun observeBondedDeviceAuto(address: String): Flow<BluetoothDevice> {
        return onReBond(address)
            .map {
                AdapterHolder.getAdapter(app).getRemoteDevice(address)
            }
    }

    /**
     * The BLE server starts only when the flow is collected. If it fails,
     * Cancel(SetupServerFailed) leaves TempBle, and its onExit cancels this very flow. Only
     * address and version requests pass.
     */
    private fun observeRealAddressRequest(pairCode: String): Flow<BleRequest> {
        return BleRequestPipeline.observe()
            .onStart {
                Timber.d("start observing real address request..")
                val success = bleServer.start(pairCode)
                if (!success) {
                    ToastHelper.show("Bluetooth Error")
                    transition(Event.Cancel(CancelCause.SetupServerFailed))
                }
            }
            .filter { it is RealBluetoothAddressRequest || it is VerifyVersionRequest }
            .filterNotNull()
    }

    @SuppressLint("MissingPermission")
    private fun observeScanMode() {
        Timber.d("observeScanMode()")
        disposeScanMode()

        jobObserveScanMode = BluetoothReceiverHelper.observeScanModeChange()
            .filter { it != BluetoothAdapter.ERROR }
            .flatMapLatest { scanMode ->
                flow {
                    delay(1000)
                    emit(scanMode)
                }
            }
            .filter { it != BluetoothAdapter.SCAN_MODE_NONE }
            .map { BtDiscoverableState(it == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) }
            .onEach { state ->
                if (!state.allowed) {
                    stateMachine.transition(Event.Cancel(CancelCause.NotDiscoverable))
                }
            }
            .launchIn(mainScope)
    }

    internal fun disposeScanMode() {
        jobObserveScanMode?.cancel(null)
    }

    @SuppressLint("MissingPermission")
    internal fun onEnterManualClassic() {
        Timber.d("onEnterManualClassic...")
        onExitManualClassic()
        // The Long.MAX_VALUE delay means the step timeout effectively never fires here;
        // ManualClassic also has no StepTimeout handler.
        startTimeout(Long.MAX_VALUE)
        jobManualClassic = transitionEvents
            .filter { it?.event is Event.SelectedDevice }
            .map { it?.event as? Event.SelectedDevice }
            .filterNotNull()
            .flatMapLatest { selected ->
                onReBond(selected.device.address)
                    .map { it to selected.device }
            }
            .onEach { (bluetoothDevice, device) ->
                setPairErrorCode(storage, 10002)
                // On success, the bond result is awaited for the address the use case returns,
                // with the selected device's role. On failure it only logs and stays in
                // ManualClassic for another selection.
                val result = smartPairUseCase.pairByPhone(AndroidBluetoothDevice(bluetoothDevice))
                when (result) {
                    is PairingResult.Success -> {
                        Timber.d("create bond success, waiting for pair result, address: ${result.address}")
                        observeBondState(result.address, bleRole = device.bleRole)
                    }
                    else -> {
                        Timber.w("create bond failed, device: $device")
                    }
                }
            }
            .launchIn(mainScope)
    }


    internal fun onExitManualClassic() {
        Timber.d("onExitManualClassic()")
        jobManualClassic?.cancel(null)
        // Also runs at the start of onEnterManualClassic, so a re-entry begins with the use case
        // cleaned up.
        smartPairUseCase.cleanup()
    }

    internal fun onEnterTempBle(state: State.TempBle) {
        onExitTempBle()
        // The step timeout starts only after the first request arrives, and restarts with each new
        // request. Each request waits until bleServer.deviceConnection emits a non-null value and
        // is then passed on.
        jobTempBle = observeRealAddressRequest(state.pairCode)
            .flatMapLatest { request ->
                bleServer.deviceConnection
                    .onStart {
                        startTimeout()
                    }
                    .filter { it != null }
                    .map {
                        request
                    }
            }
            .onEach {
                Timber.d("Received BLE request: $it")
                when (it) {
                    is RealBluetoothAddressRequest -> {
                        transition(Event.GotRealAddress(it.address))
                    }

                    is VerifyVersionRequest -> {
                        // A version request with any other cmd is ignored, and the state stays
                        // TempBle.
                        if (it.payload.cmd == "illegal_version") {
                            transition(Event.IllegalGlassesVersion)
                        }
                    }

                    else -> {}
                }
            }
            .onCompletion {
                // Runs on cancellation too, so leaving TempBle always stops the BLE server.
                bleServer.stop()
            }
            .launchIn(mainScope)
    }

    internal fun onExitTempBle() {
        jobTempBle?.cancel(null)
    }

    @SuppressLint("MissingPermission")
    private fun onReBond(address: String): Flow<BluetoothDevice> {
        Timber.d("onReBond...")

        val device = AdapterHolder.getAdapter(app).getRemoteDevice(address)

        return if (device.bondState == BluetoothDevice.BOND_BONDED) {
            Timber.d("isBonded = true, start remove bond")

            BluetoothReceiverHelper.observeBondStateChange(address)
                .onStart {
                    device.removeBond()
                }
                .filter { (_, prev, curr) ->
                    prev == BluetoothDevice.BOND_BONDED
                            && curr == BluetoothDevice.BOND_NONE
                }
                .onEach {
                    Timber.d("bond removed")
                }
                .map {
                    device
                }
        } else {
            Timber.d("isBonded = false, switch device to flow")
            flowOf(device)
        }.onEach {
            Timber.d("attempt pair...")
        }
    }

    private fun startTimeout(timeout: Long = TIMEOUT_FOR_STEP) {
        // Only one timeout exists at a time. When it fires, StepTimeout goes to whatever state is
        // current; TempBle and AutoClassic return to Init, while other shown states have no
        // handler, so it becomes an invalid transition.
        cancelTimeout()
        jobTimeout = flow {
            delay(timeout)
            emit(0)
        }
            .onEach {
                transition(Event.StepTimeout)
            }
            .launchIn(mainScope)
    }

    fun setBleRole(bleRole: Int) {
        // Role used for devices bonded through AutoClassic, where observeBondState gets no
        // explicit role; manual pairing uses the selected device's role.
        defaultBleRole = bleRole
    }

    fun setBleType(type: Device.Type) {
        Timber.d("setBleType: $type")
        // Type stored with every device that bonds, on both paths.
        defaultBleType = type
    }

    companion object {
        /**
         * Milliseconds for one pairing step, 45 s.
         */
        private const val TIMEOUT_FOR_STEP = 45000L
    }
}
