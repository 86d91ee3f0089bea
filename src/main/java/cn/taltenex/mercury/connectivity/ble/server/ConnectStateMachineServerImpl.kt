/*
 * Drives the server side of a Bluetooth link to the paired device through a Tinder state machine,
 * from bonding through BLE advertising to an SPP client connection. `start` checks permissions,
 * adapter power and the bond state of the device in `ConnectivityStore.pairedAddress`, then feeds
 * a first event into the machine. The enter and exit hooks of each state launch or cancel one
 * coroutine job on a shared IO scope. Those jobs watch bond, BLE or SPP state and turn what they
 * see back into events through `transition`. Every valid transition is stored in
 * `mTransitionStateFlow`, and `getStateFlow` maps it to the shared `ConnectStateMachine.State`.
 */
package cn.taltenex.mercury.connectivity.ble.server

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.BluetoothReceiverHelper
import cn.taltenex.mercury.connectivity.BleConnectState
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt.isAllPermissionGranted
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt.requestPermissions
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import cn.taltenex.mercury.connectivity.util.isBondNone
import cn.taltenex.mercury.connectivity.util.isBonded
import cn.taltenex.mercury.connectivity.util.isBonding
import cn.taltenex.mercury.connectivity.util.removeBond
import com.blankj.utilcode.util.Utils
import com.tinder.StateMachine
import app.connectivity3.DefaultValue.INSTANCE as EnableBluetoothEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus

class ConnectStateMachineServerImpl : ConnectStateMachine.IConnectStateMachine {

    private val app by lazy { Utils.getApp() }
    /**
     * `SupervisorJob` keeps one failed collector from cancelling the other jobs launched here; all
     * collectors run on the IO dispatcher.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    private val btAdapter by lazy {
        app.getBluetoothAdapter()
    }

    /**
     * Internal states of the machine; `stateFlow` folds them into the three public states.
     */
    sealed class State {
        data object Init : State()
        data object Advertising : State()
        data object Connected : State()
        data object ServerConnect : State()
        /**
         * Records which path the machine takes once bonding ends: true leads to `Advertising`,
         * false goes straight to `ServerConnect`.
         */
        data class ClassicBond(val forAdvertising: Boolean = true) : State()
    }

    /**
     * Holds the last valid transition, including its side effect `Action`. It is null until the
     * first valid transition after the machine is built.
     */
    internal val mTransitionStateFlow =
        MutableStateFlow<StateMachine.Transition.Valid<State, ConnectStateMachine.Event, ConnectStateMachine.Action>?>(null)
    /**
     * The null seed is filtered out, so collectors receive nothing before the first valid
     * transition. `Init`, `Advertising` and `ClassicBond` all read as `Disconnected`.
     */
    private val stateFlow: Flow<ConnectStateMachine.State> = mTransitionStateFlow.filterNotNull().map { t ->
        when (t.toState) {
            is State.Advertising -> ConnectStateMachine.State.Disconnected

            is State.Connected -> {
                ConnectStateMachine.State.Connected
            }

            is State.Init -> ConnectStateMachine.State.Disconnected

            is State.ClassicBond -> ConnectStateMachine.State.Disconnected

            is State.ServerConnect -> ConnectStateMachine.State.Connecting("spp")
        }
    }

    /**
     * Each job belongs to one state or watcher and is replaced on re-entry. It is written from the
     * caller thread and from IO collectors, so it is volatile.
     */
    @Volatile
    private var jobStateAdvertising: Job? = null

    @Volatile
    private var jobStateServerConnect: Job? = null

    @Volatile
    private var jobStateConnected: Job? = null

    @Volatile
    private var jobClassicBond: Job? = null

    @Volatile
    private var jobBluetoothOff: Job? = null

    /**
     * Cancels any earlier bond watcher before starting a new one, so only one collector sends bond
     * events. The `forAdvertising` value of the entered state is carried into the `Bonded` event.
     */
    internal fun onEnterStateClassicBond(state: State.ClassicBond) {
        onExitStateClassicBond()
        // The `createBond` watcher is no longer needed once the machine is in `ClassicBond`; this
        // job now tracks the outcome.
        jobObserveBonding?.cancel()
        jobClassicBond = BluetoothReceiverHelper.observeBondStateChange(pairedAddress).map {
            it.first
        }.onEach {
            when {
                it.isBonded() -> transition(ConnectStateMachine.Event.Bonded(state.forAdvertising))
                // A return to `BOND_NONE` means bonding failed. `Cancel(BondFailed)` moves the
                // machine to `Init` with the `Disconnect` action.
                it.isBondNone() -> transition(ConnectStateMachine.Event.Cancel(ConnectStateMachine.CancelCause.BondFailed))
            }
        }.launchIn(scope)
    }

    internal fun onExitStateClassicBond() {
        jobClassicBond?.cancel()
    }

    private val bleServer = BleServer()
    val sppClient = BluetoothSppClient()

    /**
     * Read from the store on every access, so each check sees the current paired address.
     */
    internal val pairedAddress: String
        get() = ConnectivityStore.pairedAddress.value

    /**
     * Stops the BLE server without unbonding and cancels to `Init` where the current state handles
     * `Cancel`. It then drops the machine, so the next `start` builds a fresh one.
     */
    override fun finish() {
        zf.d_2.a.a("finish server state machine")
        stop(false)
        transition(ConnectStateMachine.Event.Cancel(ConnectStateMachine.CancelCause.Unpair))
        jobStateAdvertising?.cancel()
        jobClassicBond?.cancel()
        jobObserveBonding?.cancel()
        jobBluetoothOff?.cancel()
        stateMachine = null
    }

    override fun getStateFlow(): Flow<ConnectStateMachine.State> {
        return stateFlow
    }

    /**
     * True only when the last valid transition ended in `Connected`.
     */
    fun isConnected(): Boolean {
        return mTransitionStateFlow.value?.toState == State.Connected
    }

    /**
     * Calls `start(false)` when collection begins, so no advertising happens and an SPP connection
     * is attempted directly. It emits only `true`, each time the state reaches `Connected`, and
     * never emits `false`.
     */
    override fun probe(): Flow<Boolean> {
        return getStateFlow().onStart {
            start(false)
        }.map { it == ConnectStateMachine.State.Connected }.filter { it }
    }

    @SuppressLint("MissingPermission")
    override fun start(
        forAdvertising: Boolean, ignoreBluetoothOff: Boolean
    ) {
        zf.d_2.a.a("start(forAdvertising=$forAdvertising)")
        if (!isAllPermissionGranted()) {
            zf.d_2.a.a("Not all required permissions granted..")
            // The callback runs `start` again with only `forAdvertising`, so a bluetooth-off
            // bypass passed in this call is not carried over.
            requestPermissions {
                start(forAdvertising)
            }
            return
        }
        // The machine is built lazily, and again after `finish` has cleared it.
        if (stateMachine == null) {
            initStateMachine()
        }
        val localStateMachine = stateMachine ?: kotlin.run {
            zf.d_2.a.a("server statemachine is null")
            return
        }
        // Registered before the power check, so `BluetoothOff` is observed even when `start`
        // returns early.
        observeBluetoothState()
        // When the adapter is off, an enable request is posted and `start` stops here; the caller
        // must call `start` again once the adapter is on.
        if (!app.getBluetoothAdapter().isEnabled && !ignoreBluetoothOff) {
            enableBluetooth()
            zf.d_2.a.m("Bluetooth is off..")
            return
        }
        // These early returns keep a live or in-progress SPP link from being torn down by the
        // `Cancel` below.
        if (localStateMachine.state is State.Connected) {
            zf.d_2.a.m("Already connected..")
            return
        }
        if (localStateMachine.state is State.ServerConnect) {
            zf.d_2.a.m("In server connecting..")
            return
        }
        // Resets `ClassicBond` or `Advertising` to `Init`. In `Init` no `Cancel` handler exists,
        // so the transition is invalid and is not published.
        localStateMachine.transition(ConnectStateMachine.Event.Cancel())
        if (!forAdvertising) {
            bleServer.stop()
        }

        // With no paired address there is nothing to connect to, so the machine is shut down.
        if (pairedAddress.isBlank()) {
            finish()
            return
        }
        val device = app.getBluetoothAdapter().getRemoteDevice(
            pairedAddress
        )
        // Example: a bonded device with `forAdvertising = true` leads to `Init` → `Advertising`; a
        // device already bonding leads to `ClassicBond`; an unbonded device first gets a bond
        // request.
        if (device.isBonded()) {
            localStateMachine.transition(
                ConnectStateMachine.Event.Bonded(
                    forAdvertising
                )
            )
        } else if (device.isBonding()) {
            localStateMachine.transition(
                ConnectStateMachine.Event.Bonding(
                    forAdvertising
                )
            )
        } else if (device.isBondNone()) {
            observeBonding(device, forAdvertising)
        }
    }

    @Volatile
    private var jobObserveBonding: Job? = null

    /**
     * Replaces any earlier bonding watcher, then waits only for the `BOND_BONDING` broadcast
     * before entering `ClassicBond`.
     */
    @SuppressLint("MissingPermission")
    private fun observeBonding(
        device: BluetoothDevice,
        forAdvertising: Boolean
    ) {
        jobObserveBonding?.cancel()

        jobObserveBonding =
            Be.a0_2(
                BluetoothReceiverHelper.observeBondStateChange(device.address).onStart {
                    // The bond request is made in `onStart`, after the receiver flow has been
                    // subscribed, so the `BONDING` change it causes is not missed.
                    device.createBond()
                }.map {
                    it.first
                }.filter {
                    it.isBonding()
                },
                0
            ).onEach {
                transition(ConnectStateMachine.Event.Bonding(forAdvertising))
            }.launchIn(scope)
    }

    /**
     * Stops the BLE server, and optionally removes the bond with the paired device. It does not
     * change the machine state.
     */
    override fun stop(needToRemoveBond: Boolean) {
        zf.d_2.a.a("stop(needToRemoveBond=$needToRemoveBond)")
        bleServer.stop()
        if (needToRemoveBond) {
            btAdapter.getRemoteDevice(pairedAddress).removeBond()
        }
    }

    /**
     * Does nothing when the machine is null, for example after `finish`.
     */
    override fun transition(event: ConnectStateMachine.Event) {
        stateMachine?.transition(event)
    }

    @Volatile
    private var stateMachine: StateMachine<State, ConnectStateMachine.Event, ConnectStateMachine.Action>? =
        null

    /**
     * Every non-`Init` state returns to `Init` on `Cancel`, on loss of link, or on bluetooth off,
     * except `Advertising`, which leaves only on `BleConnected`. `Init` ignores `Cancel` and
     * `BluetoothOff`.
     */
    private fun initStateMachine() {
        stateMachine = StateMachine.create<State, ConnectStateMachine.Event, ConnectStateMachine.Action> {
            initialState(State.Init)

            state<State.Init> {
                on<ConnectStateMachine.Event.Bonding> {
                    transitionTo(State.ClassicBond(it.forAdvertising))
                }
                on<ConnectStateMachine.Event.Bonded> {
                    // Example: `Bonded(false)` skips advertising and enters `ServerConnect`, which
                    // starts the SPP connection straight away.
                    transitionTo(if (it.forAdvertising) State.Advertising else State.ServerConnect)
                }
                on<ConnectStateMachine.Event.Disconnected> {
                    dontTransition()
                }
            }
            state<State.ClassicBond> {
                on<ConnectStateMachine.Event.Bonded> {
                    transitionTo(if (it.forAdvertising) State.Advertising else State.ServerConnect)
                }
                on<ConnectStateMachine.Event.Cancel> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.Disconnected> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.BluetoothOff> {
                    // This is the only `BluetoothOff` handler that emits `BluetoothOffAction`; the
                    // others emit `Disconnect`.
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.BluetoothOffAction
                    )
                }
                onEnter {
                    onEnterStateClassicBond(this)
                }
                onExit {
                    onExitStateClassicBond()
                }
            }
            state<State.Advertising> {
                on<ConnectStateMachine.Event.BleConnected> {
                    // A BLE connection from the paired device moves the machine on to the SPP
                    // client connection.
                    transitionTo(
                        State.ServerConnect,
                        ConnectStateMachine.Action.Connect
                    )
                }
                on<ConnectStateMachine.Event.Cancel> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.Disconnected> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.BluetoothOff> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                onEnter {
                    onEnterStateAdvertising()
                }
                onExit {
                    onExitStateAdvertising()
                }
            }
            state<State.ServerConnect> {
                on<ConnectStateMachine.Event.SPPConnected> {
                    transitionTo(
                        State.Connected,
                        ConnectStateMachine.Action.Connect
                    )
                }
                on<ConnectStateMachine.Event.SPPDisconnected> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.BluetoothOff> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.Cancel> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                onEnter {
                    onEnterStateServerConnect()
                }
                onExit {
                    onExitServerConnect()
                }
            }
            state<State.Connected> {
                on<ConnectStateMachine.Event.Disconnected> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.BluetoothOff> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                on<ConnectStateMachine.Event.Cancel> {
                    transitionTo(
                        State.Init,
                        ConnectStateMachine.Action.Disconnect
                    )
                }
                onEnter {
                    onEnterStateConnected()
                }
                // The SPP link survives the move from `ServerConnect` into `Connected`, so it is
                // stopped here when `Connected` is left.
                onExit {
                    onExitConnected()
                    sppClient.stop()
                }
            }

            // Invalid transitions, such as events a state has no handler for, are not published.
            onTransition {
                if (it is StateMachine.Transition.Valid) {
                    mTransitionStateFlow.value = it
                }
            }
        }
    }

    /**
     * While connected, the machine watches BLE connection reports for the paired device. If that
     * device is reported with `BOND_NONE`, meaning the bond was removed, the machine disconnects.
     */
    internal fun onEnterStateConnected() {
        onExitConnected()
        jobStateConnected = bleServer.deviceConnection
            .filter { it is BleConnectState.Connected }
            .map {
                (it as BleConnectState.Connected).device
            }.filter { (it?.address ?: "0") == pairedAddress }.map {
                (it ?: throw IllegalArgumentException()).bondState
            }.filter {
                it == BluetoothDevice.BOND_NONE
            }.onEach {
                transition(ConnectStateMachine.Event.Disconnected())
            }.launchIn(scope)
    }

    internal fun onExitConnected() {
        jobStateConnected?.cancel()
    }


    internal fun onEnterStateServerConnect() {
        onExitServerConnect()
        // connect() runs in onStart, before the state is first read; it publishes 2 (connecting) at once, so the first
        // value read is this attempt's own (2, or already 3 or 0 when the link came up or failed that fast) and none
        // is skipped.
        jobStateServerConnect = sppClient.stateFlow.onStart {
            // The device is looked up from the paired address current at the moment of entry.
            val remoteDevice = app.getBluetoothAdapter().getRemoteDevice(pairedAddress)
            sppClient.connect(remoteDevice)
        }.onEach {
            // SPP client state: 0 = disconnected, 3 = connected
            if (it == 0) {
                transition(ConnectStateMachine.Event.SPPDisconnected)
            } else if (it == 3) {
                transition(ConnectStateMachine.Event.SPPConnected)
            }
        }.onCompletion {
            // The link stays up while Connected; leaving Connected stops it.
            if (stateMachine?.state !is State.Connected) {
                sppClient.stop()
            }
        }.launchIn(scope)
    }

    internal fun onExitServerConnect() {
        jobStateServerConnect?.cancel()
    }

    /**
     * Starts the BLE server when collection begins, then waits for a BLE connection whose device
     * address matches the paired address.
     */
    internal fun onEnterStateAdvertising() {
        zf.d_2.a.a("onEnterStateAdvertising()")
        jobStateAdvertising?.cancel()
        jobStateAdvertising = Be.a0_2(
            bleServer.deviceConnection.onStart {
                zf.d_2.a.a("Start server..")
                // If setup fails, `Cancel(SetupServerFailed)` returns the machine to `Init`.
                // Leaving `Advertising` cancels this job and stops advertising.
                if (!bleServer.start()) {
                    transition(
                        ConnectStateMachine.Event.Cancel(
                            ConnectStateMachine.CancelCause.SetupServerFailed
                        )
                    )
                }
            }.filter {
                it is BleConnectState.Connected
            }.filter {
                (it as BleConnectState.Connected).device.address == pairedAddress
            }.flatMapLatest {
                flowOf(it)
            },
            0
        ).onEach {
            transition(ConnectStateMachine.Event.BleConnected)
        }.launchIn(scope)
    }

    /**
     * Only advertising stops here; the BLE server keeps running until `stop` is called.
     */
    internal fun onExitStateAdvertising() {
        jobStateAdvertising?.cancel()
        bleServer.stopAdvertising()
    }

    private fun enableBluetooth() {
        // Posts an event for other code to act on; this class does not turn the adapter on itself.
        EventBus.getDefault().post(EnableBluetoothEvent)
    }

    private fun observeBluetoothState() {
        // Keeps a single adapter-state watcher while it is active, even though `start` calls this
        // on every run.
        if (jobBluetoothOff?.isActive == true) return

        jobBluetoothOff = BluetoothReceiverHelper.observeStateChange().onStart {
            zf.d_2.a.a("Observe bluetooth state..")
        }.onEach {
            zf.d_2.a.a("Bluetooth state changed: $it")
            if (it == BluetoothAdapter.STATE_OFF) {
                transition(ConnectStateMachine.Event.BluetoothOff)
            } else if (it == BluetoothAdapter.STATE_ON) {
                transition(ConnectStateMachine.Event.BluetoothOn)
            }
        }.launchIn(scope)
    }

}
