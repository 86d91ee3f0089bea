/*
 * Keeps one Bluetooth device, identified by its address, connected through a four-state machine
 * built with Tinder's StateMachine. start() checks permissions and the adapter, resets the machine
 * with a Cancel event, then sends an event chosen from the device's current bond state. Each
 * state's onEnter launches a flow in the shared Koin scope, and that flow feeds later events back
 * through transition(). Every valid transition is published to _transaction, which drives
 * getStateFlow() and isConnected(), and a transition that carries the Retry side effect schedules
 * another start(). probe() runs a separate loop that alternates a connection attempt with a
 * filtered scan, and finish() cancels the observers and drops the machine so the next start()
 * builds a new one.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.AppUtils.isAppForeground
import cn.taltenex.mercury.connectivity.BleConnectCode
import cn.taltenex.mercury.connectivity.BleConnectType
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BluetoothReceiverHelper
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectEventKt.getConnectType
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt.isAllPermissionGranted
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt.requestPermissions
import cn.taltenex.mercury.connectivity.ConnectEventKt.setConnectErrorCode
import cn.taltenex.mercury.connectivity.ConnectEventKt.setScanSuccess
import cn.taltenex.mercury.connectivity.util.SERVICE_UUID
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import cn.taltenex.mercury.connectivity.util.isBondNone
import cn.taltenex.mercury.connectivity.util.isBonded
import cn.taltenex.mercury.connectivity.util.isBonding
import com.tinder.StateMachine
import app.connectivity3.DefaultValue.INSTANCE as EnableBluetoothEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import app.storage.Storage as ConnectStorage
import timber.log.Timber

/**
 * One instance serves only the address given here: scans, bond checks and scan filters all compare
 * against it, and a blank address makes start() call finish() instead of connecting.
 */
class ConnectStateMachineClientImpl(
    internal val address: String,
) : ConnectStateMachine.IConnectStateMachine {
    companion object {
        /**
         * Starting connection timeout in milliseconds; each expiry of the timer in startTimeout
         * adds this amount again, and entering Connected restores it.
         */
        private const val TIMEOUT_INITIAL = 10000L // 10s
        /**
         * Ceiling for currentTimeout: 10000 grows to 20000, then to 30000, and any later expiry
         * keeps it at 30000.
         */
        private const val TIMEOUT_MAX = 30000L // 30s

        // Maximum number of retries while the app is in background.
        private const val MAX_BACKGROUND_RETRY_COUNT = 10
    }

    /**
     * Resolved from Koin's global container on first use, so Koin must be started before any
     * member that touches app runs.
     */
    private val app by lazy { GlobalContext.get().get<Application>() }
    private val btAdapter by lazy {
        app.getBluetoothAdapter()
    }

    /**
     * Shared scope in which every observer and retry coroutine of this class is launched; they
     * stop only when their stored jobs are cancelled.
     */
    private val scope by lazy { GlobalContext.get().get<CoroutineScope>() }
    internal val bleScanner by lazy { GlobalContext.get().get<BleScanner>() }
    internal val storage by lazy { GlobalContext.get().get<ConnectStorage>() }

    /**
     * The job fields are Volatile because start() and coroutines in scope write and read them.
     * Each one is cancelled before it is replaced.
     */
    @Volatile
    private var jobEndlessRetry: Job? = null

    @Volatile
    internal var jobBle: Job? = null

    @Volatile
    internal var jobClassicBond: Job? = null

    @Volatile
    private var jobAutoConfirmPairing: Job? = null

    @Volatile
    private var jobObserveBonding: Job? = null

    @Volatile
    private var endlessRetryJob: Job? = null

    @Volatile
    private var bleServiceConnectJob: Job? = null

    @Volatile
    private var jobTimeout: Job? = null

    /**
     * Holds the last valid transition and is null until the machine first moves; finish() leaves
     * it untouched.
     */
    internal val _transaction =
        MutableStateFlow<StateMachine.Transition.Valid<State, ConnectStateMachine.Event, SideEffect>?>(null)
    /**
     * Skips the initial null, so collectors see nothing until the first valid transition.
     */
    private val stateFlow = _transaction
        .filterNotNull()
        .map { it.toState }

    private var appForegroundJob: Job? = null

    @Volatile
    private var bluetoothStateJob: Job? = null

    @Volatile
    private var jobStateInit: Job? = null

    @Volatile
    private var stateMachine: StateMachine<State, ConnectStateMachine.Event, SideEffect>? = null

    internal var bleClient: BleClient = BleClient(address)

    /**
     * Milliseconds allowed for one scan-and-connect round in Ble. observeStateBle scans for 3000
     * ms less, e.g. 7000 ms on the first round.
     */
    @Volatile
    internal var currentTimeout = TIMEOUT_INITIAL

    /**
     * While this is 0, retry() starts at once; after that, each retry waits 5 s. observeStateBle
     * passes whether it is at least 1 to bleClient.connect.
     */
    @Volatile
    internal var endlessRetryTimes = 0

    /**
     * Counts retries requested while the app is not in foreground; it is reset to 0 each time the
     * process lifecycle reports ON_START.
     */
    @Volatile
    internal var backgroundRetryTimes = 0

    sealed class State {
        data object Idle : State()

        data object Ble : State()

        data object ClassicBond : State()

        data object Connected : State()
    }

    sealed class SideEffect {
        data object Retry : SideEffect()
        data object LaunchMain : SideEffect()
    }

    /**
     * Reports true only if the machine reaches Connected within 5 s; on timeout, withTimeoutOrNull
     * yields null, which becomes false. The flows started by the calls inside keep running after
     * the timeout expires.
     */
    private suspend fun beforeScan(): Boolean {
        val ready =
            withTimeoutOrNull(5_000) {
                with(ConnectStateMachine) { this@ConnectStateMachineClientImpl.startObserveState() }
                // Start connecting Glasses.
                start(false)
                stateFlow
                    .filter { it is State.Connected }
                    .map { true }
                    .first()
            }
        return ready ?: false
    }

    /**
     * Builds a fresh machine in Idle. An event that a state does not list, such as BleConnected
     * while Idle, yields an invalid transition, which onTransition ignores.
     */
    private fun initStateMachine() {
        this@ConnectStateMachineClientImpl.stateMachine =
            StateMachine.create<State, ConnectStateMachine.Event, SideEffect> {
                initialState(State.Idle)

                state<State.Idle> {
                    // Jobs in jobStateInit are cancelled both on entering and on leaving Idle.
                    onEnter { onEnterStateIdle() }
                    onExit { onExitStateInit() }
                    on<ConnectStateMachine.Event.Bonded> { transitionTo(State.Ble) }
                    on<ConnectStateMachine.Event.Bonding> { transitionTo(State.ClassicBond) }
                    on<ConnectStateMachine.Event.Cancel> { dontTransition() }
                    on<ConnectStateMachine.Event.Disconnected> { dontTransition() }
                    on<ConnectStateMachine.Event.BluetoothOff> { dontTransition() }
                }

                state<State.ClassicBond> {
                    onEnter { observeStateClassicBond() }
                    // Leaving ClassicBond stops its bond-state observer, so bond broadcasts stop
                    // feeding events once the state is left.
                    onExit { jobClassicBond?.cancel() }
                    on<ConnectStateMachine.Event.Bonded> { transitionTo(State.Ble) }
                    on<ConnectStateMachine.Event.Bonding> { dontTransition() }
                    on<ConnectStateMachine.Event.Cancel> { transitionTo(State.Idle) }
                    on<ConnectStateMachine.Event.BluetoothOff> { transitionTo(State.Idle) }
                }

                state<State.Ble> {
                    onEnter { observeStateBle() }
                    // Leaving Ble for any reason stops the scan/connect observer and the timer, so
                    // this round's timer cannot later send Disconnected into another state.
                    onExit {
                        jobBle?.cancel()
                        cancelTimeout()
                    }
                    on<ConnectStateMachine.Event.BleConnected> { transitionTo(State.Connected) }
                    on<ConnectStateMachine.Event.Disconnected> { event ->
                        if (event.cause is ConnectStateMachine.DisconnectedCause.Unpair) {
                            transitionTo(State.Idle)
                        } else {
                            transitionTo(State.Idle, SideEffect.Retry)
                        }
                    }
                    on<ConnectStateMachine.Event.Cancel> { transitionTo(State.Idle) }
                    on<ConnectStateMachine.Event.BluetoothOff> { transitionTo(State.Idle) }
                }

                state<State.Connected> {
                    onEnter { onEnterConnected() }
                    onExit { onExitConnected() }
                    on<ConnectStateMachine.Event.BleConnected> { dontTransition() }
                    on<ConnectStateMachine.Event.Disconnected> { event ->
                        if (event.cause is ConnectStateMachine.DisconnectedCause.Unpair) {
                            transitionTo(State.Idle)
                        } else {
                            transitionTo(State.Idle, SideEffect.Retry)
                        }
                    }
                    on<ConnectStateMachine.Event.Cancel> { transitionTo(State.Idle) }
                    on<ConnectStateMachine.Event.BluetoothOff> { transitionTo(State.Idle) }
                }

                // Receives every transition attempt; only valid ones are published, and only those
                // can trigger retry().
                onTransition {
                    if (it !is StateMachine.Transition.Valid) return@onTransition
                    _transaction.value = it
                    // Only Ble and Connected attach Retry, and only on a Disconnected event whose
                    // cause is not Unpair.
                    if (it.sideEffect == SideEffect.Retry) {
                        retry()
                    }
                }
            }
    }

    /**
     * Synchronized together with the active-job check, so concurrent calls attach only one
     * lifecycle observer.
     */
    @Synchronized
    private fun observeAppForeground() {
        if (appForegroundJob?.isActive == true) {
            Timber.d("Already observed app foreground status")
            return
        }
        appForegroundJob =
            callbackFlow {
                // ON_START maps to true and ON_STOP to false. Adding an observer replays lifecycle
                // events up to the current state, so an app already in foreground emits true at
                // once and starts a connection.
                val observer =
                    LifecycleEventObserver { _, event ->
                        when (event) {
                            Lifecycle.Event.ON_START -> trySend(true)
                            Lifecycle.Event.ON_STOP -> trySend(false)
                            else -> Unit
                        }
                    }
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                // Lifecycle observers must be added and removed on the main thread.
                withContext(Dispatchers.Main) { lifecycle.addObserver(observer) }
                // The removal is posted to the main looper because the awaitClose block runs on
                // whichever thread closes or cancels the flow.
                awaitClose { Handler(Looper.getMainLooper()).post { lifecycle.removeObserver(observer) } }
            }.onEach { isForeground ->
                if (isForeground) {
                    Timber.d("App in foreground, start endless retry to connect")
                    backgroundRetryTimes = 0
                    startEndlessRetry()
                } else {
                    // Going to background changes nothing here; retry() itself checks
                    // isAppForeground() and counts background retries.
                    Timber.d("App in background, limit endless retry to save battery")
                }
            }.launchIn(scope)
    }

    private fun observeBluetoothState() {
        if (bluetoothStateJob?.isActive == true) {
            return
        }
        bluetoothStateJob =
            BluetoothReceiverHelper
                .observeStateChange()
                .drop(1)
                .onStart {
                    Timber.d("Start observing bluetooth state")
                }.onEach {
                    Timber.d("Bluetooth state changed: $it")
                    if (it == BluetoothAdapter.STATE_OFF) {
                        // Disconnects first; BluetoothOff then moves ClassicBond, Ble or Connected
                        // to Idle without Retry.
                        bleClient.disconnect()
                        transition(ConnectStateMachine.Event.BluetoothOff)
                    } else if (it == BluetoothAdapter.STATE_ON) {
                        // isIgnoreBluetoothOff makes start() skip its adapter-enabled check for
                        // this call.
                        start(isIgnoreBluetoothOff = true)
                    }
                }.launchIn(scope)
    }

    @SuppressLint("MissingPermission")
    private fun observeBonding(device: BluetoothDevice) {
        jobObserveBonding?.cancel()
        jobObserveBonding =
            BluetoothReceiverHelper
                .observeBondStateChange(device.address)
                .onStart {
                    // Check the current bond state first.
                    emit(Triple(device, device.bondState, device.bondState))
                }.map {
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it.first.address)
                }.filter {
                    it.isBonding()
                }.filterNotNull()
                .onEach {
                    transition(ConnectStateMachine.Event.Bonding())
                }.launchIn(scope)
    }

    /**
     * Runs on entering Ble. Before the pipeline is collected, onStart arms the timer and scans
     * once for the address. The combined flow emits only after the pipeline has produced a message
     * and serviceConnected has yielded true. That pair sends BleConnected, which moves Ble to
     * Connected.
     */
    internal fun observeStateBle() {
        jobBle?.cancel()
        jobBle =
            BleRequestPipeline
                .observe()
                .onStart {
                    Timber.d("Start observing any message from the glasses..")
                    // Armed before the scan, so the scan and the connect count against the same
                    // timeout: a 7000 ms scan inside 10000 ms leaves 3000 ms for the connect.
                    startTimeout()
                    val device =
                        bleScanner
                            .startSingleScan(address, currentTimeout - 3000)
                            .firstOrNull()
                    // No scan hit: record the failure and store a scan-timeout error code, but
                    // only for the MANUAL connect type. Then connect by address without a scan
                    // result.
                    if (device == null) {
                        setScanSuccess(storage, false)
                        if (getConnectType(storage) == BleConnectType.MANUAL) {
                            setConnectErrorCode(storage, BleConnectCode.ERROR_SCAN_TIMEOUT)
                        }
                        Timber.w("Device found failed for mac: $address, try forceConnect")
                        bleClient.connect(null, endlessRetryTimes >= 1)
                    } else {
                        setScanSuccess(storage, true)
                        Timber.d("Device found: $device, try connect by scanResult")
                        bleClient.connect(device)
                    }
                }.combine(bleClient.serviceConnected.filter { it }) { response, isConnected ->
                    response to isConnected
                }.filter { (_, isConnected) ->
                    isConnected
                }.filterNotNull()
                .onEach {
                    transition(ConnectStateMachine.Event.BleConnected)
                }.launchIn(scope)
    }

    @SuppressLint("MissingPermission")
    internal fun observeStateClassicBond() {
        Timber.d("observeStateClassicBond()")
        jobClassicBond?.cancel()
        jobClassicBond =
            BluetoothReceiverHelper
                .observeBondStateChange(address)
                .onEach {
                    Timber.d("[observeStateClassicBond] bondState: ${it.first.bondState}")
                }.map {
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it.first.address)
                }.onEach { device ->
                    if (device.isBonded()) {
                        transition(ConnectStateMachine.Event.Bonded())
                    } else if (device.isBondNone()) {
                        transition(
                            ConnectStateMachine.Event.Cancel(ConnectStateMachine.CancelCause.BondFailed),
                        )
                    }
                }.launchIn(scope)
    }

    /**
     * Watches serviceConnected while Connected. distinctUntilChanged drops repeated values, and a
     * false sends Disconnected, which leads to Idle with Retry.
     */
    internal fun onEnterConnected() {
        // Succeeded, reset timeout.
        currentTimeout = TIMEOUT_INITIAL
        // Cancels any watcher left from an earlier Connected period before starting a new one.
        bleServiceConnectJob?.cancel()
        val serviceConnected: Flow<Boolean> = bleClient.serviceConnected
        bleServiceConnectJob =
            serviceConnected
                .distinctUntilChanged()
                .onEach { isConnected ->
                    if (isConnected) {
                        Timber.d("Service connected, staying in Connected")
                    } else {
                        transition(ConnectStateMachine.Event.Disconnected())
                    }
                }.launchIn(scope)
    }

    internal fun onEnterStateIdle() {
        onExitStateInit()
    }

    internal fun onExitConnected() {
        disposeBleServiceConnect()
    }

    internal fun onExitStateInit() {
        jobStateInit?.cancel()
    }

    /**
     * Retries searching and connecting.
     *
     * While the app is in background, at most [MAX_BACKGROUND_RETRY_COUNT] retries are made.
     */
    internal fun retry() {
        // In background, each call counts toward MAX_BACKGROUND_RETRY_COUNT before the check, and
        // reaching the limit returns without scheduling anything. Foreground calls are not
        // counted.
        if (!isAppForeground()) {
            backgroundRetryTimes++
            Timber.d("retry in background...backgroundRetryTimes: $backgroundRetryTimes/$MAX_BACKGROUND_RETRY_COUNT")
            if (backgroundRetryTimes >= MAX_BACKGROUND_RETRY_COUNT) {
                Timber.w("Reached max background retry count ($MAX_BACKGROUND_RETRY_COUNT), stopping retry to save battery")
                return
            }
        }

        Timber.d("retry search and connect...retryTimes: $endlessRetryTimes, currentTimeout: $currentTimeout ms")
        // Each call replaces the pending launch, so at most one delayed start() waits at a time.
        jobEndlessRetry?.cancel()
        jobEndlessRetry =
            scope.launch {
                if (endlessRetryTimes != 0) {
                    delay(5000L)
                }
                start()
                // Incremented after start() returns, so it counts launches that have completed.
                endlessRetryTimes++
            }
    }

    /**
     * Scans once for the device: true when it is found, false on timeout, null when scanning is not possible.
     */
    @SuppressLint("MissingPermission")
    private suspend fun singleScan(): Boolean? =
        callbackFlow {
            // After TIMEOUT_INITIAL (10 s) without a match, false is sent and the channel is
            // closed, which stops the scan through awaitClose.
            val timeoutJob =
                launch {
                    delay(TIMEOUT_INITIAL)
                    trySend(false)
                    close()
                }
            val scanCallback =
                object : ScanCallback() {
                    override fun onScanResult(
                        callbackType: Int,
                        result: ScanResult?,
                    ) {
                        // A match cancels the timer, sends true and closes the channel, so
                        // firstOrNull() returns true.
                        if (result?.device?.address == address) {
                            timeoutJob.cancel()
                            trySend(true)
                            close()
                        }
                    }

                    // Closing without sending leaves firstOrNull() with no value, so a failed scan
                    // returns null.
                    override fun onScanFailed(errorCode: Int) {
                        Timber.w("Scan failed, errorCode: $errorCode")
                        timeoutJob.cancel()
                        close()
                    }
                }

            val bluetoothLeScanner = btAdapter.bluetoothLeScanner
            // Without an LE scanner, the channel is closed before returning, which callbackFlow
            // accepts in place of awaitClose; the result is null.
            if (bluetoothLeScanner == null) {
                close()
                return@callbackFlow
            }
            // The filter reports only advertisements from address that also carry SERVICE_UUID.
            bluetoothLeScanner.startScan(
                listOf(
                    ScanFilter
                        .Builder()
                        .setDeviceAddress(address)
                        .setServiceUuid(ParcelUuid(SERVICE_UUID))
                        .build(),
                ),
                ScanSettings
                    .Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                    .build(),
                scanCallback,
            )
            // Stops the scan however the channel ends: match, timeout, failure, or the collector
            // leaving after the first value.
            awaitClose {
                bluetoothLeScanner.stopScan(scanCallback)
            }
        }.firstOrNull()

    /**
     * Starts a connection attempt at once, without retry()'s delay or counting; the previous such
     * job is cancelled first.
     */
    private fun startEndlessRetry() {
        Timber.d("startEndlessRetry")
        endlessRetryJob?.cancel()
        endlessRetryJob =
            scope.launch {
                start()
            }
    }

    /**
     * cancelAndJoin waits until the previous timer has finished cancelling before replacing it, so
     * one timer runs per round. On expiry, the next round's timeout grows by TIMEOUT_INITIAL up to
     * TIMEOUT_MAX, and Disconnected is sent, which from Ble leads to Idle with Retry.
     */
    private suspend fun startTimeout(timeout: Long = currentTimeout) {
        jobTimeout?.cancelAndJoin()
        jobTimeout =
            flow {
                delay(timeout)
                emit(timeout)
            }.onEach {
                // Timeout reached.
                Timber.w("Timeout reached after $it ms when connecting to $address")
                currentTimeout = (currentTimeout + TIMEOUT_INITIAL).coerceAtMost(TIMEOUT_MAX)
                transition(ConnectStateMachine.Event.Disconnected())
            }.launchIn(scope)
    }

    internal fun cancelTimeout() {
        jobTimeout?.cancel()
    }

    private fun enableBluetooth() {
        // Only posts the event on the default EventBus; start() returns after this without
        // connecting.
        EventBus.getDefault().post(EnableBluetoothEvent)
    }

    private fun disposeBleServiceConnect() {
        bleServiceConnectJob?.cancel()
    }

    /**
     * Loops until a scan finds the device or the collector stops. Each round first tries a real
     * connection via beforeScan(). If that reaches Connected, the client is finished and
     * ProbeClientConnectedException is thrown to the collector. Otherwise singleScan() decides:
     * true emits true and ends the flow, false emits false and waits 1 s, and null waits 1 s
     * without emitting.
     */
    override fun probe() =
        flow<Boolean> {
            while (true) {
                if (beforeScan()) {
                    Timber.d("beforeScan() returned true, skipping scan this round")
                    // Launched in scope rather than inside the flow, so the throw on the next line
                    // does not cancel it.
                    scope.launch {
                        finish()
                    }
                    throw ProbeClientConnectedException()
                }
                when (singleScan()) {
                    true -> {
                        emit(true)
                        return@flow
                    }

                    false -> {
                        emit(false)
                        delay(1_000)
                    }

                    null -> delay(1_000)
                }
            }
        }

    /**
     * Maps each published internal state to ConnectStateMachine.State; nothing is emitted before
     * the first valid transition.
     */
    override fun getStateFlow(): Flow<ConnectStateMachine.State> = stateFlow.map { it.toConnectState() }

    // The client's states as ConnectStateMachine publishes them.
    private fun State.toConnectState(): ConnectStateMachine.State = when (this) {
        State.Idle -> ConnectStateMachine.State.Idle
        State.Ble -> ConnectStateMachine.State.Connecting("ble")
        State.ClassicBond -> ConnectStateMachine.State.ClassicBond(false)
        State.Connected -> ConnectStateMachine.State.Connected
    }

    /**
     * Forwards the event to the machine if it exists. Once finish() has cleared the machine,
     * events are dropped, except that a Disconnected with an Unpair cause calls finish() again.
     */
    override fun transition(event: ConnectStateMachine.Event) {
        Timber.d("transition() --> ${stateMachine}, $event")
        stateMachine?.transition(event)
        if (stateMachine == null && event is ConnectStateMachine.Event.Disconnected) {
            if (event.cause is ConnectStateMachine.DisconnectedCause.Unpair) {
                finish()
            }
        }
    }

    /**
     * Synchronized, so overlapping calls from retries, the Bluetooth and lifecycle observers, and
     * probe run one at a time. The shared observers are started before the Bluetooth-enabled
     * check, so they run even when start() stops early because Bluetooth is off.
     */
    @SuppressLint("MissingPermission")
    @Synchronized
    override fun start(
        isIgnoreNoBluetoothPermission: Boolean,
        isIgnoreBluetoothOff: Boolean,
    ) {
        Timber.d("start()")
        if (!isAllPermissionGranted()) {
            Timber.d("Not all required permissions granted..")
            // The callback calls start() again with default arguments; this call returns without
            // creating the machine.
            requestPermissions {
                start()
            }
            return
        }
        if (stateMachine == null) {
            initStateMachine()
        }
        val stateMachine = stateMachine
        if (stateMachine == null) {
            Timber.e("stateMachine is null")
            return
        }
        observeBluetoothState()
        observeAppForeground()
        if (!app.getBluetoothAdapter().isEnabled && !isIgnoreBluetoothOff) {
            enableBluetooth()
            Timber.w("Bluetooth is off..")
            return
        }
        if (stateMachine.state is State.Connected) {
            Timber.w("Already connected..")
            return
        }
        // Cancel moves ClassicBond or Ble to Idle and keeps Idle as Idle, so the bond-state event
        // below is handled from Idle.
        stateMachine.transition(ConnectStateMachine.Event.Cancel())
        if (address.isBlank()) {
            finish()
            return
        }
        // A bonded device goes straight to Ble and a bonding one to ClassicBond. An unbonded
        // device stays in Idle while observeBonding waits for bonding to begin.
        val device = app.getBluetoothAdapter().getRemoteDevice(address)
        if (device.isBonded()) {
            Timber.d("device is bonded, address: $address")
            stateMachine.transition(ConnectStateMachine.Event.Bonded())
        } else if (device.isBonding()) {
            Timber.d("device is bonding, address: $address")
            stateMachine.transition(ConnectStateMachine.Event.Bonding())
        } else if (device.isBondNone()) {
            Timber.d("device is not bonded, address: $address")
            observeBonding(device)
        }
    }

    /**
     * With isUnpair, the bond removal flag is set and the cause is Unpair, the one cause for which
     * the Disconnected handlers skip Retry.
     */
    override fun stop(isUnpair: Boolean) {
        bleClient.disconnect(
            needToRemoveBond = isUnpair,
            cause =
                if (isUnpair) {
                    ConnectStateMachine.DisconnectedCause.Unpair
                } else {
                    ConnectStateMachine.DisconnectedCause.Stop
                },
        )
    }

    /**
     * Thrown from probe() when the connection attempt reached Connected before any scan.
     */
    class ProbeClientConnectedException : Exception()

    /**
     * Reads the last published transition, so it is false until the machine has first reached
     * Connected.
     */
    fun isConnected(): Boolean = _transaction.value?.toState == State.Connected

    /**
     * Cancels the lifecycle, retry, bonding, Bluetooth-state and Ble observer jobs, calls
     * stop(false) and drops the machine, so the next start() builds a new one in Idle.
     */
    @SuppressLint("MissingPermission")
    override fun finish() {
        // Logs the current call stack to record which caller finished the client.
        Timber.w("Finish Client :${Exception().stackTrace.joinToString { "\n$it" }}")
        Timber.d("finish client state machine")
        appForegroundJob?.cancel()
        endlessRetryJob?.cancel()
        jobEndlessRetry?.cancel()
        jobAutoConfirmPairing?.cancel()
        jobClassicBond?.cancel()
        jobObserveBonding?.cancel()
        bluetoothStateJob?.cancel()
        jobBle?.cancel()
        this.stop(false)
        this.onExitStateInit()
        // With the machine gone, transition() drops events until start() builds a new one.
        this.stateMachine = null
    }
}
