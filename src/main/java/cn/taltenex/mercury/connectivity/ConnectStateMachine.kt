/*
 * Manages one Bluetooth LE link to the selected glasses by choosing a server-role or a client-role
 * state machine, driving it, and copying its states into one shared flow. A collector on the
 * device manager's current device finishes everything and calls start whenever the selected
 * address changes. start checks Bluetooth, works out a role from the device type or stored role,
 * and then either builds the machine for that role or launches both machines as probes. The first
 * probe to report success, or the known-role machine, goes through selectConnectMode, which fixes
 * currentStateMachine and mirrors its states into stateFlow until finish clears all machines and
 * jobs.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl
import cn.taltenex.mercury.connectivity.ble.server.ConnectStateMachineServerImpl
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import di.StorageEntryPoint
import app.connectivity3.DefaultValue.INSTANCE as EnableBluetoothEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.misc.W3_2
import org.greenrobot.eventbus.EventBus

object ConnectStateMachine {
    /**
     * SupervisorJob keeps a failing collector from cancelling the other collectors launched here.
     * The scope is created on first use, which happens in the init block.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    internal val deviceManager = ConnectivityComponent.INSTANCE.deviceManager
    /**
     * Starts as Idle and is written only by the collector that startObserveState launches.
     */
    internal val _stateFlow = MutableStateFlow<State>(State.Idle)
    val stateFlow: StateFlow<State> = _stateFlow.asStateFlow()
    /**
     * Only one machine's states are mirrored at a time; startObserveState cancels this before
     * replacing it.
     */
    private var stateJob: Job? = null
    var lastTime = System.currentTimeMillis()
    var timeout = 0
    /**
     * The two probe collectors. endProbe nulls the failed one and checks both to decide whether
     * probing has ended.
     */
    internal var serverConnectedJob: Job? = null
    internal var clientConnectedJob: Job? = null
    private var bluetoothStateJob: Job? = null
    var heartbeatMonitor: Job? = null
    private var preTriggerTime = -1L
    private var triggerCount = 0

    @Volatile
    var currentDevice: Device? = null
        private set

    @Volatile
    private var currentStateMachine: IConnectStateMachine? = null

    @Volatile
    internal var serverStateMachine: ConnectStateMachineServerImpl? = null

    @Volatile
    internal var clientStateMachine: ConnectStateMachineClientImpl? = null

    @Volatile
    internal var isProbing = false

    /**
     * When true, start probes both roles even for a device whose role is known.
     */
    internal var forceAsRoleUnknown = false
        private set
    internal val storage = (W3_2.a(G7.c_2.j()) as StorageEntryPoint).storage()
    /**
     * Consumed by the next device change, which passes it as start's forAdvertising and then
     * resets it.
     */
    var justPaired = false

    init {
        // Restart the connection whenever the selected glasses change
        deviceManager.currentDevice
            .distinctUntilChangedBy { it?.address }
            .onEach { device ->
                zf.d_2.a.a("glasses changed --> $device")
                // Finishing before the new device is stored cancels the old device's machines and
                // collectors before start builds new ones. Because changes are keyed on address,
                // an update to the same address never restarts, and a change to null only
                // finishes.
                finish()
                currentDevice = device
                isProbing = false
                if (device != null) {
                    // Passed positionally, so justPaired becomes forAdvertising and manual keeps
                    // its default of false.
                    start(justPaired)
                    justPaired = false
                }
            }
            .launchIn(scope)

        // Answer every heartbeat request from the glasses
        BleRequestPipeline.observe()
            .filter { it is HeartbeatRequest }
            .onEach {
                zf.d_2.a.a("Receive HeartbeatRequest send HeartbeatResponse")
                BleResponsePipeline.push(HeartbeatResponse())
            }
            .launchIn(scope)
    }

    private fun disposeClientConnected() {
        clientConnectedJob?.cancel()
    }

    private fun disposeServerConnected() {
        serverConnectedJob?.cancel()
    }

    private fun disposeState() {
        stateJob?.cancel()
    }

    private fun enableBluetooth() {
        EventBus.getDefault().post(EnableBluetoothEvent)
    }

    private fun observeBluetoothState() {
        // A watcher that is still running is reused rather than stacked.
        if (bluetoothStateJob?.isActive == true) return

        // drop(1) discards the first emission, and dropWhile ignores values until one equals
        // STATE_ON, after which every emission calls start. When Bluetooth is on, start cancels
        // this job from inside its own collector, so normally one STATE_ON leads to one start.
        bluetoothStateJob = BluetoothReceiverHelper.observeStateChange()
            .drop(1)
            .dropWhile { enabled -> enabled != android.bluetooth.BluetoothAdapter.STATE_ON }
            .onEach { start() }
            .launchIn(scope)
    }

    fun start(
        forAdvertising: Boolean = true, manual: Boolean = false
    ) {
        zf.d_2.a.a("start() forAdvertising=$forAdvertising, manual=$manual")

        // check bluetooth
        val isEnabled =
            G7.c_2.j().getBluetoothAdapter().isEnabled
        // The watcher is registered before the enable request is posted, so the later STATE_ON can
        // restart the connection. No machine is touched on this path.
        if (!isEnabled) {
            observeBluetoothState()
            enableBluetooth()
            zf.d_2.a.m("Bluetooth is off..")
            return
        }

        // The connect type is stored before the probing and device checks, so even a call that
        // returns early records it as manual or auto.
        ConnectEventKt.setConnectType(storage,
            if (manual) BleConnectType.MANUAL else BleConnectType.AUTO
        )

        bluetoothStateJob?.cancel()

        if (isProbing) {
            zf.d_2.a.m("Compatibility probing is ongoing..")
            return
        }

        // Reads the manager's live value rather than the currentDevice field.
        val device = deviceManager.currentDevice.value
        if (device == null) {
            zf.d_2.a.m("Current device is null")
            return
        }

        // 0 = server role, 1 = client role, -1 = unknown
        val data = when {
            device.type == Device.Type.X2 -> {
                scope.launch { deviceManager.updateBleRole(device, 0) }
                0
            }

            device.type != Device.Type.X3 && device.type != Device.Type.X3Pro -> device.bleRole

            else -> {
                scope.launch { deviceManager.updateBleRole(device, 1) }
                1
            }
        }

        zf.d_2.a.m("Current deviceBleRole = $data device type:${device.type}")

        if (data == -1 || forceAsRoleUnknown) {
            // Role unknown: probe both roles and keep the one that connects
            scope.launch {
                // Uses the currentDevice field. If it is null, nothing is launched and isProbing
                // stays false.
                val probed = currentDevice ?: return@launch
                val server = ConnectStateMachineServerImpl()
                val client = ConnectStateMachineClientImpl(probed.address)
                // Ends machines left by an earlier probe run but spares the selected machine,
                // which the fields may still reference.
                serverStateMachine?.takeIf { it !== currentStateMachine }?.finish()
                clientStateMachine?.takeIf { it !== currentStateMachine }?.finish()
                serverStateMachine = server
                clientStateMachine = client
                // Both probes run concurrently. Whichever first emits true reaches
                // selectConnectMode.
                observeConnected(server)
                observeConnected(client)
            }
            return
        }

        // Known role: the opposite-role machine is ended and cleared. The new machine is not kept
        // in serverStateMachine or clientStateMachine.
        val machine: IConnectStateMachine = when (data) {
            0 -> {
                clientStateMachine?.finish()
                clientStateMachine = null
                ConnectStateMachineServerImpl()
            }

            else -> {
                serverStateMachine?.finish()
                serverStateMachine = null
                ConnectStateMachineClientImpl(device.address)
            }
        }
        selectConnectMode(machine)
    }

    /**
     * Synchronized on the object, so the two probe collectors on IO threads cannot both select. A
     * second call sees currentStateMachine set and takes the early branch.
     */
    @Synchronized
    internal fun selectConnectMode(selected: IConnectStateMachine) {
        // Once a machine is selected, the argument is neither started nor stored, and the probes
        // and unselected candidates are ended. The existing machine is re-observed and restarted
        // instead.
        if (currentStateMachine != null) {
            // Example: calling start again after a client machine was selected builds a new client
            // machine, but this branch drops it and restarts the existing one.
            isProbing = false
            disposeServerConnected()
            disposeClientConnected()
            serverStateMachine?.takeIf { it !== currentStateMachine }?.finish()
            clientStateMachine?.takeIf { it !== currentStateMachine }?.finish()
            zf.d_2.a.m("Already selected ${currentStateMachine!!.javaClass.simpleName}")
            currentStateMachine!!.startObserveState()
            currentStateMachine!!.start()
            return
        }

        zf.d_2.a.f("Ready to select ${selected.javaClass.simpleName}")

        // This may cancel the very collector that is running this call. Cancellation is
        // cooperative, so the rest of this non-suspending method still runs.
        disposeServerConnected()
        disposeClientConnected()

        if (selected is ConnectStateMachineClientImpl) {
            // The server candidate is finished, but its field is not cleared here. The role is
            // persisted asynchronously, after selection.
            serverStateMachine?.finish()
            scope.launch { currentDevice?.let { deviceManager.updateBleRole(it, 1) } }

            selected.startObserveState()
            selected.start()

            currentStateMachine = selected
            isProbing = false
        } else if (selected is ConnectStateMachineServerImpl) {
            clientStateMachine?.finish()
            scope.launch { currentDevice?.let { deviceManager.updateBleRole(it, 0) } }

            selected.startObserveState()
            // The server machine is started with forAdvertising false, while the client machine
            // gets the interface defaults. An argument of neither type leaves currentStateMachine
            // null.
            selected.start(false)

            currentStateMachine = selected
            isProbing = false
        }
    }

    fun stop(forAdvertising: Boolean) {
        // Does nothing when no machine is selected. currentStateMachine is kept, so a later start
        // reuses it through selectConnectMode.
        currentStateMachine?.stop(forAdvertising)
        isProbing = false
    }

    /**
     * Forwards [event] to the current state machine.
     * A [mode] of 0 only reaches a server machine, 1 only a client machine.
     */
    fun transition(event: Event, mode: Int) {
        val current = currentStateMachine ?: return
        // Any mode other than 0 or 1 is forwarded to whichever machine is current. Example: mode 0
        // with a client current is dropped, while mode 2 reaches it.
        if (mode == 0 && current !is ConnectStateMachineServerImpl) return
        if (mode == 1 && current !is ConnectStateMachineClientImpl) return
        currentStateMachine?.transition(event)
    }

    internal fun finish() {
        // The state mirror is cancelled first, so states from machines being finished are not
        // copied. _stateFlow keeps its last value and is not reset to Idle. Calling this again
        // with every field null only cancels jobs.
        disposeState()
        disposeClientConnected()
        disposeServerConnected()
        serverStateMachine?.finish()
        serverStateMachine = null
        clientStateMachine?.finish()
        clientStateMachine = null
        currentStateMachine?.finish()
        currentStateMachine = null
        isProbing = false
    }

    // Its own JVM name: the property's private setter has setForceAsRoleUnknown's.
    @JvmName("updateForceAsRoleUnknown")
    internal fun setForceAsRoleUnknown(value: Boolean) {
        // Repeated calls with the same value change nothing and write no log line.
        if (forceAsRoleUnknown != value) {
            forceAsRoleUnknown = value
            zf.d_2.a.a("forceAsRoleUnknown changed --> $forceAsRoleUnknown")
        }
    }

    fun IConnectStateMachine.startObserveState() {
        // Only one machine's states reach stateFlow. Selecting a machine cancels the mirror of the
        // previous one.
        stateJob?.cancel()
        stateJob = this.getStateFlow()
            .onEach { _stateFlow.value = it }
            .launchIn(scope)
    }

    fun triggerForceAsRoleUnknown() {
    }

    private fun observeConnected(impl: ConnectStateMachineServerImpl) {
        // Probe results are filtered to true, so the first successful probe selects its machine.
        // isProbing is set when collection starts and cleared once both probes fail or on selection.
        serverConnectedJob?.cancel()
        // catch handles only exceptions thrown upstream of it, from probe or onStart. A failure
        // inside selectConnectMode is not caught here, and a caught failure ends this collector.
        serverConnectedJob = impl.probe()
            .onStart { isProbing = true }
            .catch {
                zf.d_2.a.m("Server probe failed: $it")
                endProbe(true)
            }
            .filter { it }
            .onEach { selectConnectMode(impl) }
            .launchIn(scope)
    }

    /**
     * Mirrors the server overload, but uses the client job field and reports failure with
     * endProbe(false).
     */
    private fun observeConnected(impl: ConnectStateMachineClientImpl) {
        clientConnectedJob?.cancel()
        clientConnectedJob = impl.probe()
            .onStart { isProbing = true }
            .catch {
                zf.d_2.a.m("Client probe failed: $it")
                endProbe(false)
            }
            .filter { it }
            .onEach { selectConnectMode(impl) }
            .launchIn(scope)
    }

    @Synchronized
    private fun endProbe(isServer: Boolean) {
        // While catch runs, the failing job is still active, so its field is nulled first to let
        // the check below treat it as done. Example: the server fails while the client still runs,
        // so isProbing stays true. Once the client also fails, both are inactive and isProbing
        // becomes false.
        if (isServer) serverConnectedJob = null else clientConnectedJob = null
        if (serverConnectedJob?.isActive != true && clientConnectedJob?.isActive != true) isProbing = false
    }

    // Receiver forms of the two observeConnected overloads, for StartAction's apply blocks.
    internal fun ConnectStateMachineServerImpl.observeConnected() = observeConnected(this)

    internal fun ConnectStateMachineClientImpl.observeConnected() = observeConnected(this)

    /**
     * The server and client machines are the two shapes this object drives. selectConnectMode
     * treats each true from probe as a successful connection in that role.
     */
    interface IConnectStateMachine {
        fun getStateFlow(): Flow<State>

        fun finish()

        fun probe(): Flow<Boolean>

        fun start(forAdvertising: Boolean = true, manual: Boolean = false)

        fun stop(forAdvertising: Boolean)

        fun transition(event: Event)
    }

    /**
     * Event.Cancel defaults to Restart.
     */
    sealed class CancelCause {
        data object Unpair : CancelCause() {
            /**
             * Returns the object's simple name, which is the text that interpolated log lines
             * show.
             */
            override fun toString(): String {
                return "Unpair"
            }
        }

        //Setup server failed
        data object SetupServerFailed : CancelCause() {
            override fun toString(): String {
                return "SetupServerFailed"
            }
        }

        data object BondFailed : CancelCause() {
            override fun toString(): String {
                return "BondFailed"
            }
        }

        data object Restart : CancelCause() {
            override fun toString(): String {
                return "Restart"
            }
        }
    }

    // ========== Unpair Reason ==========

    /**
     * Reason for unpairing from a device.
     * Describes why the unpair operation was initiated.
     */
    sealed class UnpairReason private constructor(val des: String) {
        /** Normal unpair operation, no special reason */
        data object Normal : UnpairReason("normal") {
            override fun toString(): String {
                return "Normal"
            }
        }

        /** Unpair because login out */
        data object LoginOut : UnpairReason("login_out") {
            override fun toString(): String {
                return "LoginOut"
            }
        }

        /** Unpair but preserve user data */
        data object KeepUserData : UnpairReason("keep_user_data") {
            override fun toString(): String {
                return "KeepUserData"
            }
        }

        /** Unpair due to an illegal glasses version */
        data object IllegalGlassesVersion : UnpairReason("illegal_version") {
            override fun toString(): String {
                return "IllegalGlassesVersion"
            }
        }

        /**
         * Matches on the des strings, not on toString. Example: from("login_out") gives LoginOut,
         * but from("LoginOut") gives Normal. "normal", null and any unknown text all fall through
         * to Normal.
         */
        companion object {
            /**
             * Parse a string to [UnpairReason].
             * Returns [Normal] if the string doesn't match any known reason.
             */
            fun from(str: String?): UnpairReason {
                return when (str) {
                    "login_out" -> LoginOut
                    "keep_user_data" -> KeepUserData
                    "illegal_version" -> IllegalGlassesVersion
                    else -> Normal
                }
            }
        }
    }

    // ========== Disconnect Cause ==========

    /**
     * Reason for disconnection from the device.
     * Describes why the connection was terminated.
     */
    sealed class DisconnectedCause {
        /** Disconnection initiated programmatically */
        data object Programmatically : DisconnectedCause() {
            override fun toString(): String {
                return "Programmatically"
            }
        }

        /** Disconnection due to Bluetooth being turned off */
        data object BluetoothOff : DisconnectedCause() {
            override fun toString(): String {
                return "BluetoothOff"
            }
        }

        /** Disconnection due to timeout */
        data object Timeout : DisconnectedCause() {
            override fun toString(): String {
                return "Timeout"
            }
        }

        /**
         * Has no documented meaning beyond its name. Like the other causes, it is carried by
         * Event.Disconnected.
         */
        data object Stop : DisconnectedCause() {
            override fun toString(): String {
                return "Stop"
            }
        }

        /** Device is out of range */
        data object DeviceOutOfRange : DisconnectedCause() {
            override fun toString(): String {
                return "DeviceOutOfRange"
            }
        }

        /** Disconnection during unpair operation */
        data object Unpair : DisconnectedCause() {
            override fun toString(): String {
                return "Unpair"
            }
        }

        /** Bond-related issue */
        data object BondIssue : DisconnectedCause() {
            override fun toString(): String {
                return "BondIssue"
            }
        }

        /** Disconnected by peer device */
        data object ByPeer : DisconnectedCause() {
            override fun toString(): String {
                return "ByPeer"
            }
        }

        /** Device not found */
        data object DeviceNotFound : DisconnectedCause() {
            override fun toString(): String {
                return "DeviceNotFound"
            }
        }
    }

    /**
     * Input events that can trigger state transitions.
     */
    sealed class Event {
        data object BleConnected : Event() {
            override fun toString(): String {
                return "BleConnected"
            }
        }

        data object BluetoothOff : Event() {
            override fun toString(): String {
                return "BluetoothOff"
            }
        }

        data object BluetoothOn : Event() {
            override fun toString(): String {
                return "BluetoothOn"
            }
        }

        /**
         * Bonded and Bonding default forAdvertising to true.
         */
        data class Bonded(val forAdvertising: Boolean = true) : Event()

        data class Bonding(val forAdvertising: Boolean = true) : Event()

        data class Cancel(val cause: CancelCause = CancelCause.Restart) : Event()

        /**
         * Defaults to Programmatically when no cause is given.
         */
        data class Disconnected(val cause: DisconnectedCause = DisconnectedCause.Programmatically) : Event()

        data object GlassesConfirmed : Event() {
            override fun toString(): String {
                return "GlassesConfirmed"
            }
        }

        data object SPPConnected : Event() {
            override fun toString(): String {
                return "SPPConnected"
            }
        }

        data object SPPDisconnected : Event() {
            override fun toString(): String {
                return "SPPDisconnected"
            }
        }

        data object Start : Event() {
            override fun toString(): String {
                return "Start"
            }
        }

        data object SwitchDevice : Event() {
            override fun toString(): String {
                return "SwitchDevice"
            }
        }
    }

    /**
     * Side effects of the server machine's transitions.
     */
    sealed class Action {
        /**
         * Connect, Disconnect and BluetoothOffAction carry no data, so equal instances are the
         * same object.
         */
        data object Connect : Action()
        data object Disconnect : Action()
        data object BluetoothOffAction : Action()
    }

    sealed class SideEffect {
        /**
         * clientToServer defaults to true.
         */
        data class Advertising(val clientToServer: Boolean = true) : SideEffect()

        data object LaunchMain : SideEffect() {
            override fun toString(): String {
                return "LaunchMain"
            }
        }
    }

    /**
     * These values are what stateFlow publishes, starting from Idle.
     */
    sealed class State {
        data class ClassicBond(val forAdvertising: Boolean = true) : State()

        data object Connected : State() {
            override fun toString(): String {
                return "Connected"
            }
        }

        /**
         * Unlike the other states, Connecting carries free-form status text, so two Connecting
         * values are equal only when their status strings match.
         */
        data class Connecting(val status: String) : State()

        // The server machine's view of every state without a link to the glasses.
        data object Disconnected : State()

        data object Idle : State() {
            override fun toString(): String {
                return "Idle"
            }
        }
    }
}
