/*
 * Runs one shared connection flow for sending gallery items from the phone to the glasses, built
 * with the StateMachine library. Start picks a transfer way and then either asks for the LAN
 * connect or checks the Wi‑Fi, location and hotspot prerequisites. For P2P, AllReady requests a
 * config from the glasses, which comes back through onGotMacAddress. Session events and the
 * handler's messages then move the machine through ConnectingP2p, ConnectingSocket or JmdnsConnect
 * to Connected. Only Valid transitions are published and run side effects, and every path back to
 * Idle ends in onStop. The jobs, curTransferMethod and the analytics traces are singleton state
 * shared by all of these steps.
 */
package cn.taltenex.mercury.gallery.transfer

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import analytics3.AnalyticsReporter
import app.connectivity3.PairingManager
import app.analytics.AppAnalytics
import app.context.AppContext
import com.blankj.utilcode.util.ActivityUtils
import app.dialog4.ServiceProvider
import app.misc.AppComponentProvider
import app.storage.Storage
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.gallery.AppDelegate
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.view.dialog.LanErrorDialog
import cn.taltenex.mercury.gallery.view.dialog.P2pErrorDialog
import cn.taltenex.mercury.gallery.view.dialog.TransferErrorDialog
import cn.taltenex.mercury.gallery.view.dialog.TransferWaySwitch
import com.google.gson.annotations.SerializedName
import com.taltenex.analytics.AnalyticsEvent
import com.taltenex.analytics.AnalyticsTrace
import com.tinder.StateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

/**
 * 传输连接状态机，用于管理通信连接状态。
 */
object TransferStateMachine : AppDelegate.Callback {

    /**
     * Collector of prerequisitesState. onStart replaces it and onStop cancels it, so it is live
     * only between Start and the next Idle.
     */
    private var jobPrerequisites: Job? = null
    /**
     * Coroutine launched by requestP2pConfig that starts the timer and asks the glasses to
     * connect. A new request cancels the old one, and so does onStop.
     */
    private var jobStartDelay: Job? = null
    /**
     * The single timeout job. startTimer will not launch a second one while this one is active, so
     * it must be cancelled before a phase can start a new limit.
     */
    internal var jobTimeout: Job? = null
    /**
     * Timing for the connecting page. It is created on the first connectP2p and reused after that,
     * with start in connectP2p and end in connectSuccessful.
     */
    private var mAnalyticsTrace: AnalyticsTrace? = null
    /**
     * Wall-clock millis taken when the latest timer coroutine began running, not when startTimer
     * was called.
     */
    internal var transferStartTime: Long = 0L

    /**
     * Supplies the Wi‑Fi and location flags and requestConnect. Its callbacks reach this object
     * only while onStart's registration is in force.
     */
    internal val appDelegate = AppDelegate.getInstance()
    /**
     * SupervisorJob keeps a failing child from cancelling the other collectors. Work launched here
     * runs on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal val sessionManager: TransferSessionManager by lazy { TransferSessionManager.getInstance() }
    private val deviceManager: DeviceManager by lazy { cn.taltenex.mercury.connectivity.ConnectivityComponent.INSTANCE.deviceManager }

    /** 通信连接前置条件（Wifi、定位已开启且个人热点未开启）是否满足，以及不满足的原因 */
    internal val prerequisitesState = MutableStateFlow(combinePrerequisites())

    /**
     * Holds the latest Valid transition. It stays null until the first event the current state
     * accepts.
     */
    internal val _transition = MutableStateFlow<StateMachine.Transition<State, Event, SideEffect>?>(null)
    val transition: StateFlow<StateMachine.Transition<State, Event, SideEffect>?> = _transition.asStateFlow()

    /**
     * Started eagerly with Idle as its seed, so it reads Idle until a transition is published. For
     * example, Start followed by AllReady publishes Preparing and then ConnectingP2p.
     */
    val state: StateFlow<State> = transition
        .filterNotNull()
        .map {
            when (it) {
                is StateMachine.Transition.Valid -> it.toState
                is StateMachine.Transition.Invalid -> it.fromState
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, State.Idle)
    /**
     * This value comes from a collector running in scope, so right after a transition it can trail
     * stateMachine.state until that collector has run.
     */
    val currentState: State get() = state.value

    /**
     * Set when the way is chosen and again by the ConnectP2p and ConnectJmdns side effects. It
     * decides the prerequisite check, the WifiTrack result and which error dialog is counted.
     */
    var curTransferMethod: TransitionMethod = TransitionMethod.P2P

    /**
     * The cast throws if the app's component is not a ServiceProvider, and that failure aborts the
     * object's initialization.
     */
    internal val storage: Storage =
        (AppComponentProvider.resolveComponent(Utils.getApp()) as ServiceProvider).bluetoothMediatorProvider
    internal val appAnalytics: AppAnalytics =
        (AppComponentProvider.resolveComponent(Utils.getApp()) as ServiceProvider).noteTransferRepositoryProvider

    internal val transferWaySwitch: TransferWaySwitch by lazy { TransferWaySwitch() }

    /**
     * 状态机具体配置
     */
    internal val stateMachine = StateMachine.create<State, Event, SideEffect> {
        initialState(State.Idle)

        state<State.Idle> {
            // Entering Idle ends the transfer mode; Start begins it (the delegate's callbacks and the prerequisites).
            onEnter {
                // Runs on every valid return to Idle, including timeouts and failures. It tears
                // down Wi‑Fi Direct, the delegate callbacks and all three jobs.
                onStop()
            }
            // As StateMachineIdleStart: the way is chosen first; the LAN way (the glasses on the
            // phone's network) connects at once, any other checks the prerequisites.
            on<Event.Start> {
                transferWaySwitch.chooseTransferWay {
                    // Registering first means that Wi‑Fi or location changes made on a settings
                    // screen opened by checkPrerequisites still reach prerequisitesState.
                    onStart()
                    setTransferMethod(it)
                    if (it == TransitionMethod.LAN) sendJmdnsConnectEvent() else checkPrerequisites()
                }
                // The move to Preparing does not wait for the chooser, so the callback's events
                // arrive while the machine is already in Preparing.
                transitionTo(State.Preparing)
            }
        }

        state<State.Preparing> {
            // Start's checkPrerequisites (any way but LAN) may fire AllReady right away. Otherwise
            // it opens a settings or guide screen and returns, leaving the machine in Preparing
            // until a prerequisites change drives it on: an unmet prerequisite (the collector's
            // first report included) keeps it waiting; only the glasses' loss or the 20 s limit
            // (PreparingState) ends it.
            onEnter {
                // A 20 s limit for meeting the prerequisites. Later phases use the default
                // CONNECTION_TIMEOUT_MS through requestP2pConfig.
                startTimer(20.seconds)
            }
            on<Event.Timeout> {
                GalleryTrackUtils.report(GalleryTrackUtils.ResultCode.ERROR_CONDITION_WAIT_FIT_TIMEOUT_30001)
                transitionTo(State.Idle, SideEffect.OnConnectFailed("timeout"))
            }
            onExit {
                // Cancelling here frees jobTimeout, so the timer started for the connecting phase
                // is not skipped as "already in timing".
                jobTimeout?.cancel()
            }
            on<Event.AllReady> {
                // The P2P way. RequestP2pConfig launches the request and its own connection timer.
                transitionTo(State.ConnectingP2p, SideEffect.RequestP2pConfig)
            }
            // The LAN way (PreparingState): connect to the glasses' LAN server instead of asking
            // for a P2P config.
            on<Event.JmdnsConnect> {
                transitionTo(State.ConnectingP2p, SideEffect.ConnectJmdns)
            }
            // The where clause matches on the reason. Any other reason has no handler here, so it
            // becomes an Invalid transition that is neither published nor acted on.
            on(any<Event.NotAllReady>().where { reason == "bleDisconnected" }) {
                transitionTo(State.Idle)
            }
            on<Event.Stop> {
                transitionTo(State.Idle)
            }
        }

        state<State.ConnectingP2p> {
            on<Event.GotP2pConfig> {
                // A self-transition: the state stays ConnectingP2p and only the ConnectP2p side
                // effect runs, under the timer already started by requestP2pConfig.
                transitionTo(State.ConnectingP2p, SideEffect.ConnectP2p(it.p2pConfig))
            }
            on<Event.P2pConnected> {
                // Sent when the session reports "p2p_connected". The running timer keeps counting
                // through the socket phase.
                transitionTo(State.ConnectingSocket)
            }
            on<Event.P2pConnectFailed> {
                // Reached from the session's "p2p_connect_failed" or from handler message 1.
                transitionTo(State.Idle, SideEffect.OnConnectFailed("p2pConnectFailed"))
            }
            on<Event.JmdnsConnect> {
                // JmdnsConnect is accepted from Preparing and ConnectingP2p. In any other state
                // sendJmdnsConnectEvent produces an Invalid transition and nothing happens.
                transitionTo(State.JmdnsConnect, SideEffect.ConnectJmdns)
            }
            on<Event.Timeout> {
                transitionTo(State.Idle, SideEffect.OnConnectFailed("timeout"))
            }
            on<Event.NotAllReady> {
                // Unlike Preparing, any reason counts here, whether it comes from BLE loss or a
                // prerequisite change.
                transitionTo(State.Idle)
            }
            on<Event.Stop> {
                transitionTo(State.Idle)
            }
        }

        state<State.ConnectingSocket> {
            on<Event.SocketConnected> {
                // SocketConnected can arrive from the session's event flow or from handler message
                // 0, and each source drives a transition.
                transitionTo(State.Connected, SideEffect.OnConnected)
            }
            on<Event.SocketConnectFailed> {
                transitionTo(State.Idle, SideEffect.OnConnectFailed("socketConnectFailed"))
            }
            on<Event.Timeout> {
                transitionTo(State.Idle, SideEffect.OnConnectFailed("timeout"))
            }
            on<Event.NotAllReady> {
                transitionTo(State.Idle)
            }
            on<Event.Stop> {
                transitionTo(State.Idle)
            }
        }

        state<State.JmdnsConnect> {
            on<Event.SocketConnected> {
                transitionTo(State.Connected, SideEffect.OnConnected)
            }
            on<Event.LanConnectFailed> {
                // Sent by handler message 6.
                transitionTo(State.Idle, SideEffect.OnConnectFailed("jmdnsConnectFailed"))
            }
            on<Event.Timeout> {
                transitionTo(State.Idle, SideEffect.OnConnectFailed("timeout"))
            }
            on<Event.NotAllReady> {
                transitionTo(State.Idle)
            }
            on<Event.Stop> {
                transitionTo(State.Idle)
            }
        }

        state<State.Connected> {
            onEnter {
                // Stops the connection timer. Connected has no Timeout handler, so a late Timeout
                // would only be an Invalid transition.
                jobTimeout?.cancel()
            }
            on<Event.NotAllReady> {
                transitionTo(State.Idle)
            }
            on<Event.Stop> {
                transitionTo(State.Idle)
            }
        }

        // Only Valid transitions are published (TransferTaskManager hands them on as Valid ones); an
        // event the current state does not handle would otherwise replace the one that reached it.
        // Side effects run only for Valid transitions.
        onTransition {
            // Invalid transitions return here before anything is published or any side effect
            // runs.
            val validTransition = it as? StateMachine.Transition.Valid ?: return@onTransition
            // The transition is published before its side effect runs, so observers see the new
            // state even if that side effect later starts more work.
            _transition.value = it
            when (val sideEffect = validTransition.sideEffect) {
                SideEffect.RequestP2pConfig -> requestP2pConfig()
                is SideEffect.ConnectP2p -> {
                    // Forces P2P even if the chooser picked another way, because a P2P config has
                    // arrived.
                    setTransferMethod(TransitionMethod.P2P)
                    connectP2p(sideEffect.p2pConfig)
                }
                // Entering LAN mode switches curTransferMethod and waits for the glasses' LAN
                // address (TransitionHandler).
                SideEffect.ConnectJmdns -> {
                    setTransferMethod(TransitionMethod.LAN)
                    // The LAN connection's outcome comes back as SocketConnected or as handler
                    // message 6.
                    sessionManager.connectLan()
                }
                SideEffect.OnConnected -> onConnected()
                is SideEffect.OnConnectFailed -> onConnectFailed(sideEffect.reason)
                // Plain transitions, such as the moves to Idle on Stop or NotAllReady, carry no
                // side effect.
                null -> Unit
            }
        }
    }

    /**
     * Both collectors live as long as the object does. They keep running while the machine is
     * Idle, where the events they send are Invalid and ignored.
     */
    init {
        // 监听P2P/Socket连接事件
        TransferSessionManager.getInstance().observeConnectEvent().onEach {
            Timber.i("observeConnectEvent:${it ?: "null"}")
            when (it) {
                "p2p_connected" -> stateMachine.transition(Event.P2pConnected)
                "p2p_connect_failed" -> stateMachine.transition(Event.P2pConnectFailed)
                "socket_connect_failed" -> stateMachine.transition(Event.SocketConnectFailed)
                "socket_connected" -> stateMachine.transition(Event.SocketConnected)
                else -> {}
            }
        }.launchIn(scope)

        // 监听蓝牙连接事件，断开连接视为失败
        ConnectStateMachine.stateFlow
            .map {
                // Reduces the link state to connected or not. distinctUntilChanged then passes
                // only changes, so a sequence such as Connected, Connected, Disconnecting yields
                // true and then false once.
                it == ConnectStateMachine.State.Connected
            }
            .distinctUntilChanged()
            .onEach { isConnected ->
                if (!isConnected) {
                    Timber.i("BLE disconnected:$currentState")
                    // A failure is reported only when a transfer was under way. Losing BLE while
                    // Idle sends just the event, which Idle ignores.
                    if (currentState != State.Idle) {
                        GalleryTrackUtils.reportTransferFail(
                            appAnalytics,
                            storage,
                            GalleryTrackUtils.ResultCode.ERROR_BLE_DISCONNECTED_30010
                        )
                    }
                    // Preparing accepts NotAllReady only with this exact reason string, so the
                    // string must match its where clause and the one in onPreparing.
                    stateMachine.transition(Event.NotAllReady("bleDisconnected"))
                }
            }
            .launchIn(scope)
    }

    /**
     * Main-looper handler that is handed to startWifiDirect. It turns that session's integer
     * messages into events or bookkeeping.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    stateMachine.transition(Event.SocketConnected)
                    // The timing is reported whether or not SocketConnected was a valid transition
                    // in the current state.
                    connectSuccessful()
                }

                1 -> {
                    Timber.d("connectDefeated")
                    stateMachine.transition(Event.P2pConnectFailed)
                }

                3 -> {
                    Timber.d("finishSyncThumbnail()")
                    // Decrements the sync counter, stopping at zero: a value of 2 becomes 1, and 0
                    // stays 0.
                    if (ShareUtils.newSyncStatus > 0) {
                        ShareUtils.newSyncStatus -= 1
                    } else {
                        ShareUtils.newSyncStatus = 0
                    }
                }

                4 -> {
                    Timber.d("dismiss glasses connect dialog")
                }

                6 -> {
                    Timber.d("connectJmdnsConnectFail")
                    stateMachine.transition(Event.LanConnectFailed)
                }
            }
        }
    }

    private val analyticsTrace = AnalyticsTrace()

    /**
     * Called from the Start chooser callback. It registers for delegate callbacks and starts
     * watching prerequisites.
     */
    internal fun onStart() {
        registerAppDelegate()
        scope.launch {
            // Waits for the previous collector to finish before starting a new one, so a second
            // Start never leaves two collectors feeding onPrerequisitesChecked.
            jobPrerequisites?.cancelAndJoin()
            // The collector sees the current value first and then each change. It runs on
            // Dispatchers.Default in its own MainScope, outside scope, so only onStop's cancel
            // ends it.
            jobPrerequisites = prerequisitesState
                .onEach {
                    Timber.i("checkPrerequisites ok:${it.first}, cause:${it.second}")
                }
                .distinctUntilChanged()
                // A LAN transfer does not depend on these prerequisites (onPrerequisitesChecked).
                .onEach { onPrerequisitesChecked(it) }
                .catch { e ->
                    Timber.e("Monitor prerequisites throwable:${e.stackTraceToString()}")
                }
                .launchIn(MainScope() + Dispatchers.Default)
        }
    }

    /**
     * Every teardown step can run without a matching start; onStart registers the callbacks and
     * starts jobPrerequisites again.
     */
    internal fun onStop() {
        sessionManager.stopWifidirect()
        unregisterAppDelegate()

        jobPrerequisites?.cancel()
        jobTimeout?.cancel()
        jobStartDelay?.cancel()
    }

    /**
     * Gson returns null for null input, and that case is handled below. A malformed string makes
     * Gson throw, which this method does not catch.
     */
    override fun onGotMacAddress(json: String?) {
        Timber.i("onGotMacAddress:${json ?: "null"}")
        // 构造P2pConfig，并开始连接
        val p2pConfig: P2pConfig? = GsonUtils.getGson().fromJson(json, P2pConfig::class.java)
        if (p2pConfig == null) {
            Timber.e("Got null connect config from Glasses")
            // 记录上报Mac上报的参数为空
            GalleryTrackUtils.pushTransferErrorCode(
                storage,
                GalleryTrackUtils.ResultCode.ERROR_MAC_ADDRESS_NULL_30003
            )
            //Mac地址为空
            stateMachine.transition(Event.Stop)
            return
        }

        // This only takes effect in ConnectingP2p. In any other state the config is ignored.
        stateMachine.transition(Event.GotP2pConfig(p2pConfig))
    }

    override fun onWifiStateChange(on: Boolean) {
        Timber.i("onWifiStateChange() --> $on")
        // All three flags are recomputed together. The StateFlow notifies collectors only when the
        // pair changes, so turning Wi‑Fi on while location is still off changes "wifiDisabled" to
        // "locationDisabled" and does notify them.
        prerequisitesState.value = combinePrerequisites()
    }

    override fun onLocationStateChange(on: Boolean) {
        Timber.i("onLocationStateChange() --> $on")
        prerequisitesState.value = combinePrerequisites()
    }

    override fun onWifiApStateChange(on: Boolean) {
        Timber.i("onWifiApStateChange() --> $on")
        prerequisitesState.value = combinePrerequisites()
    }

    /**
     * Glasses state changes are only logged here. BLE loss is handled by the ConnectStateMachine
     * collector in init.
     */
    override fun onGlassesConnectionStateChange(state: Int) {
        Timber.i("onGlassesConnectionStateChange() --> $state")
    }

    /**
     * 开始传输，连接信息通过[onGotMacAddress]回调。
     */
    fun start(imageCount: Int) {
        Timber.i("start()")
        // Start is accepted only in Idle. In any other state it is an Invalid transition and
        // changes nothing.
        stateMachine.transition(Event.Start)
        // The enter event is logged and the transfer timer restarts even when Start was not
        // accepted.
        logTransferEnter(imageCount)
    }

    fun stop() {
        Timber.d("stop(), caller:${GalleryTrackUtils.getCaller()}")
        // The machine is driven on the main thread: a caller on it stops it at once, so a start
        // that follows (a task added right after one is cancelled) is not undone by a late Stop;
        // a caller on any other thread has the event posted there.
        scope.launch(Dispatchers.Main.immediate) {
            // Main.immediate runs the event inline when the caller is already on the main thread
            // and dispatches it otherwise.
            stateMachine.transition(Event.Stop)
        }
    }

    internal fun checkPrerequisites() {
        Timber.i("checkPrerequisites")
        // Wifi未开启时只打开系统Wifi设置
        if ((!isWifiEnabled() && isLocationEnabled() && !isWifiApEnabled()) ||
            (curTransferMethod == TransitionMethod.LAN && !isWifiEnabled())
        ) {
            Timber.i("Only launch settings")
            startSystemWifiSetting()
            return
        }

        // This reads the cached pair, which callbacks refresh and which was first computed when
        // the object was created, rather than reading the flags again.
        if (!prerequisitesState.value.first) {
            //跳转wifi引导页面
            Timber.d("launch wifi guide")
            val packageName = Utils.getApp().packageName
            AppContext.startActivityForClass(
                AppContext.currentActivityOrApp(),
                null,
                packageName,
                "cn.taltenex.mercury.main.WifiGuideActivity",
            )
            return
        }
        // Valid only in Preparing.
        stateMachine.transition(Event.AllReady)
    }

    private fun combinePrerequisites(): Pair<Boolean, String> {
        // The first failed check wins, in the order Wi‑Fi, location, hotspot. Wi‑Fi on, location
        // off and hotspot on gives (false, "locationDisabled"), and all three fine gives (true,
        // "").
        return if (isWifiEnabled() && isLocationEnabled() && !isWifiApEnabled()) {
            true to ""
        } else if (!isWifiEnabled()) {
            false to "wifiDisabled"
        } else if (!isLocationEnabled()) {
            false to "locationDisabled"
        } else {
            false to "wifiApEnabled"
        }
    }

    internal fun connectP2p(config: P2pConfig) {
        Timber.i("connectP2p() --> $config")
        // The handler passed here receives this session's numbered messages.
        sessionManager.startWifiDirect(Utils.getApp(), handler, config)
        if (mAnalyticsTrace == null) {
            mAnalyticsTrace = AnalyticsTrace()
        }
        // The trace restarts on every config, including a repeated GotP2pConfig in ConnectingP2p.
        mAnalyticsTrace!!.start()
        AnalyticsReporter.logPageEnter("album_connecting_page")
    }

    /**
     * 连接成功后，上报连接页耗时。
     */
    private fun connectSuccessful() {
        handler.removeMessages(5)
        if (null != mAnalyticsTrace) {
            val perfTime: Long = mAnalyticsTrace!!.end()
            // Only a positive elapsed time is logged as the page exit.
            if (perfTime > 0) {
                AnalyticsReporter.logPageExit(perfTime, "album_connecting_page")
            }
        }
    }

    private fun logTransferEnter(imageCount: Int) {
        logAnalytics("enter", imageCount = imageCount)
        // Starts the shared transfer trace. logTransferSucceed or logTransferFailed ends it and
        // logs the duration.
        analyticsTrace.start()
    }

    private fun logTransferSucceed() {
        logAnalytics("succeed", duration = analyticsTrace.end())
    }

    private fun logTransferFailed(errorCode: String) {
        logAnalytics("failed", duration = analyticsTrace.end(), errorCode = errorCode)
    }

    internal fun onConnected() {
        logTransferSucceed()
        // curTransferMethod at this point is the way that actually connected, as set by the last
        // ConnectP2p or ConnectJmdns side effect.
        WifiTrack.reportWifiSuccess(curTransferMethod)
    }

    internal fun onConnectFailed(reason: String) {
        logTransferFailed(reason)
        WifiTrack.reportWifiFail(curTransferMethod)
        Timber.i("onConnectFailed:$curTransferMethod")
        if (curTransferMethod == TransitionMethod.LAN) {
            // The dialog passed in is chosen from curTransferMethod: LAN gets LanErrorDialog, and
            // every other value gets P2pErrorDialog.
            TransferErrorDialog().saveErrorTimes(LanErrorDialog())
        } else {
            TransferErrorDialog().saveErrorTimes(P2pErrorDialog())
        }
    }

    /**
     * Returns false when there is no top activity, and startSystemWifiSetting then moves on to its
     * next choice.
     */
    private fun checkIfActivityExists(intent: Intent): Boolean {
        val activity: Activity? = ActivityUtils.getTopActivity()
        if (null == activity) {
            Timber.e("checkIfActivityExists top activity is null")
            return false
        }
        return activity.application.packageManager.resolveActivity(intent, 0) != null
    }

    private fun logAnalytics(
        transferMode: String,
        imageCount: Int? = null,
        duration: Long? = null,
        errorCode: String? = null
    ) {
        val glasses = deviceManager.currentDevice.value
        // A missing device or type is sent as "null", and the ifBlank calls below also turn blank
        // values into "null".
        val glassesType = glasses?.type?.value ?: "null"
        val glassesSn = glasses?.sn ?: "null"
        // The map has nullable values because accountId can be null; the unchecked cast below
        // passes them on as they are.
        val properties = mutableMapOf(
            "type" to "393DE38EB7",
            "transferMode" to transferMode,
            "accountId" to (PairingManager.deviceNameReadOnly.value as String?),
            "glassesType" to glassesType.ifBlank { "null" },
            "glassesSN" to glassesSn.ifBlank { "null" },
        )
        // The optional keys are added only when a value was passed, so enter, succeed and failed
        // events carry different key sets.
        imageCount?.let { properties["transferNumber"] = it.toString() }
        duration?.let { properties["transferModeDuration"] = it.toString() }
        errorCode?.let { properties["transferModeErrorCode"] = it }
        AnalyticsReporter.trackEvent(
            AnalyticsEvent(
                "393DE38EB7",
                extras = properties as Map<String, Any>,
                sensitive = true
            )
        )
    }

    internal fun isWifiEnabled() = appDelegate.isWifiEnabled
    private fun isBleConnected() = appDelegate.isConnected
    internal fun isLocationEnabled() = appDelegate.isLocationEnabled
    internal fun isWifiApEnabled() = AppDelegate.isWifiApEnabled()

    private fun startSystemWifiSetting() {
        try {
            // Tries the Wi‑Fi panel first, then the Wi‑Fi settings page, then the top-level
            // settings. Any exception thrown while starting them is logged and swallowed.
            val intentForWifi = Intent(Settings.Panel.ACTION_WIFI)
            val intentForWifiSetting = Intent(Settings.ACTION_WIFI_SETTINGS)

            when {
                checkIfActivityExists(intentForWifi) -> {
                    intentForWifi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ActivityUtils.startActivity(intentForWifi)
                }

                checkIfActivityExists(intentForWifiSetting) -> {
                    intentForWifiSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ActivityUtils.startActivity(intentForWifiSetting)
                }

                else -> {
                    ActivityUtils.startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }

        } catch (e: Exception) {
            Timber.e("checkPrerequisites startActivity error:${e.message}")
        }
    }

    internal fun requestP2pConfig() {
        Timber.i("requestP2pConfig()")
        // Cancelling first means repeated requests never leave two pending requestConnect calls.
        jobStartDelay?.cancel()
        jobStartDelay = scope.launch {
            // Run inside the launched coroutine, so when the transition runs on the main thread,
            // Preparing's onExit has already cancelled the 20 s timer by the time this check runs.
            startTimer()
            appDelegate.requestConnect()
        }
    }

    internal fun sendJmdnsConnectEvent() {
        Timber.i("sendJmdnsConnectEvent")
        // Valid from Preparing and ConnectingP2p. Start calls it for the LAN way.
        stateMachine.transition(Event.JmdnsConnect)
    }

    internal fun setTransferMethod(curTransferMethod: TransitionMethod) {
        Timber.i("setCurTransferMethod $curTransferMethod, curThread:${Thread.currentThread().name}")
        // The parameter shadows the property, so the assignment needs the object qualifier.
        TransferStateMachine.curTransferMethod = curTransferMethod
    }

    /**
     * Built by Gson from the glasses' JSON in onGotMacAddress. The JSON key network_name maps to
     * networkName, and every other field uses its own name.
     */
    data class P2pConfig(
        val port: String,
        val sn: String,
        val mac: String,
        @SerializedName("network_name")
        val networkName: String? = null,
    )

    /**
     * 开启连接超时定时器，超时后发送[Event.Timeout]；已在计时中则不重复开启。
     */
    internal fun startTimer(duration: Duration = TransferSessionManager.CONNECTION_TIMEOUT_MS.milliseconds) {
        Timber.d(
            "startTimerForConnecting:${System.currentTimeMillis()}," +
                    " duration:$duration, " +
                    "curState:${stateMachine.state}"
        )
        /**
         * Only one timer runs at a time. A call made while one is active is ignored, even if it
         * asks for a different duration.
         */
        if (jobTimeout?.isActive == true) {
            Timber.d("Already in timing")
            return
        }

        jobTimeout = scope.launch {
            // 记录开始时间
            transferStartTime = System.currentTimeMillis()
            // If the job is cancelled during the delay, the coroutine ends here and Timeout is
            // never sent.
            delay(duration)
            stateMachine.transition(Event.Timeout)
        }
    }

    // The per-state transitions in the form TransferStateMachineSetup routes each state class to
    // (a StateBuilder per state); they mirror the stateMachine graph above.

    internal fun onIdle(builder: statemachine.StateBuilder) {
        // Like Idle in stateMachine, minus the way choice and onStop on entry.
        builder.on<Event.Start> { state: Any, _: Event.Start -> builder.transitionTo(state, State.Preparing) }
    }

    internal fun onPreparing(builder: statemachine.StateBuilder) {
        builder.on<Event.AllReady> { state: Any, _: Event.AllReady ->
            builder.transitionTo(state, State.ConnectingP2p, SideEffect.RequestP2pConfig)
        }
        builder.on<Event.JmdnsConnect> { state: Any, _: Event.JmdnsConnect ->
            builder.transitionTo(state, State.ConnectingP2p, SideEffect.ConnectJmdns)
        }
        // The same reason filter as Preparing's where clause, applied through the EventMatcher's
        // matcher.
        builder.on(statemachine.EventMatcher(Event.NotAllReady::class.java).apply { matcher.where { (this as Event.NotAllReady).reason == "bleDisconnected" } },
            { state: Any, _: Event.NotAllReady -> builder.transitionTo(state, State.Idle) })
        builder.on<Event.Stop> { state: Any, _: Event.Stop -> builder.transitionTo(state, State.Idle) }
    }

    internal fun onConnectingP2p(builder: statemachine.StateBuilder) {
        builder.on<Event.GotP2pConfig> { state: Any, event: Event.GotP2pConfig ->
            builder.transitionTo(state, State.ConnectingP2p, SideEffect.ConnectP2p(event.p2pConfig))
        }
        builder.on<Event.P2pConnected> { state: Any, _: Event.P2pConnected -> builder.transitionTo(state, State.ConnectingSocket) }
        builder.on<Event.P2pConnectFailed> { state: Any, _: Event.P2pConnectFailed ->
            builder.transitionTo(state, State.Idle, SideEffect.OnConnectFailed("p2pConnectFailed"))
        }
        builder.on<Event.JmdnsConnect> { state: Any, _: Event.JmdnsConnect ->
            builder.transitionTo(state, State.JmdnsConnect, SideEffect.ConnectJmdns)
        }
        builder.on<Event.Timeout> { state: Any, _: Event.Timeout ->
            builder.transitionTo(state, State.Idle, SideEffect.OnConnectFailed("timeout"))
        }
        builder.on<Event.NotAllReady> { state: Any, _: Event.NotAllReady -> builder.transitionTo(state, State.Idle) }
        builder.on<Event.Stop> { state: Any, _: Event.Stop -> builder.transitionTo(state, State.Idle) }
    }

    internal fun onConnectingSocket(builder: statemachine.StateBuilder) {
        builder.on<Event.SocketConnected> { state: Any, _: Event.SocketConnected ->
            builder.transitionTo(state, State.Connected, SideEffect.OnConnected)
        }
        builder.on<Event.SocketConnectFailed> { state: Any, _: Event.SocketConnectFailed ->
            builder.transitionTo(state, State.Idle, SideEffect.OnConnectFailed("socketConnectFailed"))
        }
        builder.on<Event.Timeout> { state: Any, _: Event.Timeout ->
            builder.transitionTo(state, State.Idle, SideEffect.OnConnectFailed("timeout"))
        }
        builder.on<Event.NotAllReady> { state: Any, _: Event.NotAllReady -> builder.transitionTo(state, State.Idle) }
        builder.on<Event.Stop> { state: Any, _: Event.Stop -> builder.transitionTo(state, State.Idle) }
    }

    internal fun onConnected(builder: statemachine.StateBuilder) {
        // The same timer cancellation as Connected's onEnter in stateMachine.
        builder.onEnter { _: Any, _: Any -> jobTimeout?.cancel() }
        builder.on<Event.NotAllReady> { state: Any, _: Event.NotAllReady -> builder.transitionTo(state, State.Idle) }
        builder.on<Event.Stop> { state: Any, _: Event.Stop -> builder.transitionTo(state, State.Idle) }
    }

    /** Any state the setup does not list (JmdnsConnect): the LAN connect path. */
    internal fun onUnmatched(builder: statemachine.StateBuilder) {
        // Matches the JmdnsConnect state's handlers in stateMachine.
        builder.on<Event.SocketConnected> { state: Any, _: Event.SocketConnected ->
            builder.transitionTo(state, State.Connected, SideEffect.OnConnected)
        }
        builder.on<Event.LanConnectFailed> { state: Any, _: Event.LanConnectFailed ->
            builder.transitionTo(state, State.Idle, SideEffect.OnConnectFailed("jmdnsConnectFailed"))
        }
        builder.on<Event.Timeout> { state: Any, _: Event.Timeout ->
            builder.transitionTo(state, State.Idle, SideEffect.OnConnectFailed("timeout"))
        }
        builder.on<Event.NotAllReady> { state: Any, _: Event.NotAllReady -> builder.transitionTo(state, State.Idle) }
        builder.on<Event.Stop> { state: Any, _: Event.Stop -> builder.transitionTo(state, State.Idle) }
    }

    /**
     * Each state handles only a subset of these events, and any other event in that state is an
     * Invalid transition.
     */
    sealed class Event {
        /** 启动状态机的请求 */
        data object Start : Event()

        /** 手动停止状态机的请求 */
        data object Stop : Event()

        /** Wifi、定位等前置条件已就绪 */
        data object AllReady : Event()

        /** 前置条件未就绪 */
        data class NotAllReady(val reason: String) : Event()

        data object Timeout : Event()

        data object SocketConnected : Event()
        data object SocketConnectFailed : Event()
        data object P2pConnected : Event()
        data object P2pConnectFailed : Event()
        data object JmdnsConnect : Event()
        data object LanConnectFailed : Event()

        /**
         * Carries the parsed config into the ConnectP2p side effect.
         */
        data class GotP2pConfig(val p2pConfig: P2pConfig) : Event()
    }

    sealed class State {

        data object Idle : State()

        data object Connected : State()

        data object Preparing : State()

        data object ConnectingP2p : State()

        data object ConnectingSocket : State()

        data object JmdnsConnect : State()
    }

    /**
     * Each side effect is carried out in onTransition, and only for Valid transitions.
     */
    sealed class SideEffect {
        data object RequestP2pConfig : SideEffect()
        data object ConnectJmdns : SideEffect()
        data object OnConnected : SideEffect()
        data class ConnectP2p(val p2pConfig: P2pConfig) : SideEffect()
        data class OnConnectFailed(val reason: String) : SideEffect()
    }

    sealed class SubMsg {
        data object P2pConnecting : SubMsg()
        data object JmdnsConnecting : SubMsg()
    }

    /**
     * The current value picks the success and failure reports and the error dialog. Only LAN and
     * P2P are assigned in the transitions above.
     */
    enum class TransitionMethod {
        LAN,
        P2P,
        HOTSPOT
    }
}
