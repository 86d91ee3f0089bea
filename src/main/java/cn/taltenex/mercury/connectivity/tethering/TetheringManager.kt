/*
 * Runs the phone side of tethering by feeding every signal into one event-driven state machine
 * that starts and stops a Bluetooth SPP listening service. Four combined flows produce Enable or
 * Disable: the Bluetooth link, the tethering setting, Wi-Fi status and phone network. A
 * TetheringRequest with cmd "to_mob" produces Start, and the service's state callbacks produce the
 * Spp events. Each valid transition's side effect opens the server, pushes a response through
 * BleResponsePipeline or stops everything. Entering Listening arms a 45-second timeout. All
 * coroutines share one SupervisorJob scope, so one failing collector does not cancel the others.
 */
package cn.taltenex.mercury.connectivity.tethering

import android.annotation.SuppressLint
import android.app.Application
import android.net.ConnectivityManager
import android.net.Network

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.connectivity.TetheringRequest
import cn.taltenex.mercury.connectivity.TetheringResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

import com.tinder.StateMachine as EventStateMachine
import com.tinder.StateMachine.GraphBuilder as StateMachineBuilder
import com.tinder.StateMachine.Graph as StateMachineConfig

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.NetworkUtils

/**
 * 网络共享总管理
 *
 * Mobile -> Glasses
 *   [ Tethering ]  spp_on_listening, toggle, state
 */
object TetheringManager {

    private val app: Application by lazy { Utils.getApp() }
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /**
     * Built lazily with a callback that receives raw SPP state codes and routes each one through
     * the 200 ms debounce below.
     */
    internal val lnBtSppService by lazy {
        LnBtServiceProxy { state ->
            debouncedNotifySppStateChange(state)
        }
    }

    /**
     * Holds the Listening timeout. It is replaced on each entry to Listening and cancelled on exit
     * or StopAll, so at most one timer is live.
     */
    private var jobTimeoutForStopListening: Job? = null
    private var jobDebouncedNotifySppState: Job? = null

    // SPP service state codes: 0 disconnected, 1 started, 3 connected
    private fun debouncedNotifySppStateChange(state: Int) {
        // Cancel-and-relaunch keeps only the last code reported within 200 ms. For example, 1
        // followed by 3 after 100 ms applies only SppConnected. Codes other than 0, 1 and 3 still
        // cancel a pending one but send no event.
        jobDebouncedNotifySppState?.cancel()
        jobDebouncedNotifySppState = scope.launch {
            delay(200L)
            when (state) {
                0 -> {
                    stateMachine.transition(Event.SppDisconnected)
                }

                1 -> {
                    stateMachine.transition(Event.SppStarted)
                }

                3 -> {
                    stateMachine.transition(Event.SppConnected)
                }
            }
        }
    }

    /**
     * The collectors start on the background scope, then the SPP service is initialised, then
     * glasses requests are observed.
     */
    init {
        observeEnable()
        lnBtSppService.init()
        observeGlassesConnectRequest()
    }

    internal val stateMachine: EventStateMachine<State, Event, SideEffect> =
        EventStateMachine.create<State, Event, SideEffect> {

            // 1. 默认初始状态
            initialState(State.Idle)

            // Idle ignores Enable, because a Tinder StateMachine reports events with no handler as
            // Invalid and keeps the state. Listening begins only when the glasses send Start.
            state<State.Idle> {
                on<Event.Start> {
                    transitionTo(State.Listening, SideEffect.OpenServer)
                }
                on<Event.SppStarted> {
                    transitionTo(State.Idle)
                }
                on<Event.SppConnected> {
                    // An SPP connection is accepted even without a prior Start.
                    transitionTo(State.Connected, SideEffect.NotifyGlassesToConnect)
                }
                on<Event.SppDisconnected> {
                    transitionTo(State.Idle, SideEffect.StopAll)
                }
                on<Event.Disable> {
                    transitionTo(State.Disabled, SideEffect.StopAll)
                }
            }

            // Any transition into or out of Listening, including a self-transition, goes through
            // onEnterListening, which cancels the old timer before arming a new one.
            state<State.Listening> {
                onEnter {
                    onEnterListening()
                }
                onExit {
                    onExitListening()
                }
                on<Event.Enable> {
                    transitionTo(State.Listening)
                }
                on<Event.Start> {
                    transitionTo(State.Listening)
                }
                on<Event.ListeningTimeout> {
                    // Fires 45 s after entering Listening if no connection, disconnect or Disable
                    // arrived first.
                    transitionTo(State.Idle, SideEffect.StopAll)
                }
                on<Event.SppStarted> {
                    transitionTo(State.Listening)
                }
                on<Event.SppConnected> {
                    transitionTo(State.Connected, SideEffect.NotifyGlassesToConnect)
                }
                on<Event.SppDisconnected> {
                    transitionTo(State.Idle, SideEffect.StopAll)
                }
                on<Event.Disable> {
                    transitionTo(State.Disabled, SideEffect.StopAll)
                }
            }

            // Start, Enable and SppStarted have no handler here, so a live connection is left
            // alone until SPP drops or conditions turn to Disable.
            state<State.Connected> {
                on<Event.SppDisconnected> {
                    transitionTo(State.Idle, SideEffect.StopAll)
                }
                on<Event.Disable> {
                    transitionTo(State.Disabled, SideEffect.StopAll)
                }
            }

            // Enable returns to Idle, not Listening, so a fresh Start from the glasses is needed
            // to listen again.
            state<State.Disabled> {
                on<Event.Enable> {
                    transitionTo(State.Idle)
                }
            }

            onTransition { transition ->
                val validTransition = transition as? EventStateMachine.Transition.Valid ?: return@onTransition
                when (validTransition.sideEffect) {
                    SideEffect.NotifyGlassesToConnect -> {
                        notifyGlassesToConnect()
                    }

                    SideEffect.OpenServer -> {
                        start()
                    }

                    SideEffect.StopAll -> {
                        onStopAll()
                    }

                    // Transitions declared without a side effect, such as SppStarted keeping
                    // Listening, change state only.
                    null -> Unit
                }
            }
        }

    internal fun notifyGlassesToConnect() {
        val response = TetheringResponse(Payload("spp_on_listening"))
        BleResponsePipeline.push(response)
    }

    internal fun onEnterListening() {
        jobTimeoutForStopListening?.cancel()
        jobTimeoutForStopListening = scope.launch {
            // 45_000 ms is 45 seconds.
            delay(45_000)
            stateMachine.transition(Event.ListeningTimeout)
        }
    }

    internal fun onExitListening() {
        jobTimeoutForStopListening?.cancel()
    }

    /**
     * The timeout is cancelled first so it cannot fire ListeningTimeout after the service has
     * already been stopped.
     */
    private fun onStopAll() {
        jobTimeoutForStopListening?.cancel()
        stop()
    }

    // observe BT
    private fun observeBtConnected() =
        ConnectStateMachine.stateFlow
            .map { it is ConnectStateMachine.State.Connected }
            .onStart { emit(false) }
            .onEach { Timber.d("observeBtConnected() --> $it") }
            .flatMapLatest { connected ->
                if (!connected) {
                    // Emitting false here also cancels the inner flow of the previous connection,
                    // because flatMapLatest switches away from it.
                    flowOf(false)
                } else {
                    // While Bluetooth is connected, the service's own flow decides the Boolean
                    // used by observeEnable.
                    lnBtSppService.onBtConnected()
                }
            }

    // observe Tethering
    private fun observeTethering() =
        ConnectivityStore.tethering
            .onEach { Timber.d("observeTethering() --> $it") }


    // observe WIFI Connect
    private fun observeWifiConnected() =
        GeneralStatusRepository.generalStatus
            .map { it?.wifiInfo != null }
            .onStart { emit(false) }
            .onEach { wifiConnected ->
                if (wifiConnected) {
                    // This runs before distinctUntilChanged, so mobile info is sent on every
                    // emission that carries wifiInfo, not only when the value changes.
                    notifyMobileInfo()
                }
            }
            .distinctUntilChanged()

    // observe mobile network
    private fun observeNetworkAvailable() =
        callbackFlow<Boolean> {
            val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    // Losing one network does not mean none is left, so the current state is
                    // re-read instead of sending false.
                    trySend(hasActiveNetwork())
                }
            }
            // Seeds the flow so combine does not wait for the first callback. With the 200 ms
            // debounce, this value still arrives 200 ms later.
            trySend(hasActiveNetwork())
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Unregisters when the collector is cancelled, so the callback lives only as long as
            // the combined flow.
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }
            .debounce(200L)
            .onEach { Timber.d("observeNetworkAvailable() --> $it") }

    // start listening / stop all
    private fun observeEnable() {
        // Combine emits only after all four flows have produced a value. It re-emits on any
        // change, and repeated Enable or Disable events fall into self-transitions or invalid
        // ones. Enable needs all four to hold, and a null tethering value counts as off. For
        // example, Bluetooth connected with tethering on but Wi-Fi connected gives Disable, and
        // StopAll runs from any enabled state.
        combine(
            observeBtConnected(),
            observeTethering(),
            observeWifiConnected().map { !it },
            observeNetworkAvailable(),
        ) { btConnected, tethering, wifiDisconnected, networkAvailable ->
            if (btConnected && tethering == true && wifiDisconnected && networkAvailable) {
                Event.Enable
            } else {
                Event.Disable
            }
        }
            .onEach { event ->
                stateMachine.transition(event)
            }
            .launchIn(scope)
    }

    // glasses ask the phone to start listening
    private fun observeGlassesConnectRequest() {
        BleRequestPipeline.observe()
            .filter { it is TetheringRequest }
            .map { (it as TetheringRequest).payload }
            .filter { it.cmd == "to_mob" }
            .onEach {
                // Start opens the server only from Idle. In Listening it keeps the state and
                // re-arms the timer. It is ignored in Connected and Disabled.
                stateMachine.transition(Event.Start)
            }
            .launchIn(scope)
    }

    /**
     * 启动监听
     */
    private fun start() {
        Timber.d("start()")
        lnBtSppService.startBluetoothListening()
    }

    /**
     * 停止监听和传输
     */
    private fun stop() {
        Timber.d("stop()")
        lnBtSppService.stopBluetooth()
    }

    /**
     * Used by the network callback and by notifyMobileNetwork to read current connectivity
     * synchronously.
     */
    @SuppressLint("MissingPermission")
    private fun hasActiveNetwork() = NetworkUtils.isConnected()

    fun notifyIfEnabled() {
        val enabled = ConnectivityStore.tethering.value
        // Sends the current tethering value as text, for example "true".
        val response = TetheringResponse(Payload("toggle", enabled.toString()))
        BleResponsePipeline.push(response)
    }

    fun notifyMobileInfo() {
        lnBtSppService.notifyMobileInfo()
    }

    fun notifyMobileNetwork() {
        Timber.d("notifyMobileNetwork() --> ${hasActiveNetwork()}")
        // The glasses receive one of two fixed codes in a "state" payload, chosen by whether the
        // phone has an active network.
        val state = if (hasActiveNetwork()) {
            17
        } else {
            16
        }
        val response = TetheringResponse(Payload("state", state.toString()))
        BleResponsePipeline.push(response)
    }

    /**
     * Start comes from the glasses, the Spp events come from the debounced service callback,
     * Enable and Disable come from observeEnable, and ListeningTimeout comes from the Listening
     * timer.
     */
    internal sealed class Event {
        data object Start : Event()
        data object SppStarted : Event()
        data object SppConnected : Event()
        data object SppDisconnected : Event()
        data object Enable : Event()
        data object Disable : Event()
        data object ListeningTimeout : Event()
    }

    /**
     * Each side effect is turned into a call in onTransition: OpenServer into start(),
     * NotifyGlassesToConnect into a "spp_on_listening" push, and StopAll into onStopAll().
     */
    internal sealed class SideEffect {
        data object OpenServer : SideEffect()
        data object NotifyGlassesToConnect : SideEffect()

        data object StopAll : SideEffect()
    }

    /**
     * Disabled is entered from any other state on Disable, and it is left only by Enable.
     */
    internal sealed class State {
        data object Idle : State()
        data object Listening : State()
        data object Connected : State()
        data object Disabled : State()
    }
}
