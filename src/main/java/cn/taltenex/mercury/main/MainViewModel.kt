package cn.taltenex.mercury.main

import app.account.AccountRepository
import app.analytics.AppAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.common.pipeline.ModulePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.PairEvent
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.notes.domain.NoteTransferRepository
import com.tencent.bugly.crashreport.CrashReport
import app.di.PipelineInit
import app.dialog3.DialogLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import app.connection2.AppRepository
import app.connection2.ConnectStateHandler
import app.connection2.DeviceChangeHandler
import app.connection2.FlagTriggeredRefresh
import app.connection2.GlassesDevice
import app.connection2.HostFragment
import mainui.LogoutIdle
import app.connection2.MarsGlassesDevice
import app.connection2.NavDestination
import app.connection2.PairDestination
import app.connection2.PayloadHandler
import app.connection2.HiddenTipState as TipHidden
import app.connection2.DeviceSelectState as TipVisible
import app.connection2.X2GlassesDestination
import app.connectivity3.NetworkState2
import app.storage.Storage
import app.upgrade.UpgradeRepository as AppUpdateManager
import app.upgrade.UpgradeDialogs

class MainViewModel(
    private val appUpdateManager: AppUpdateManager,
    @JvmField val deviceManager: DeviceManager,
    private val accountManager: AccountRepository,
    private val dialogActivityLauncher: DialogLauncher,
    @JvmField val noteTransferRepository: NoteTransferRepository,
    @JvmField val appAnalytics: AppAnalytics,
    @JvmField val storage: Storage
) : ViewModel() {

    var job: Job? = null

    var hasCheckedForceUpdate = false

    /**
     * The start destination is read synchronously from the device manager's current values. With
     * no devices it is PairDestination. Otherwise it is chosen by the current device's type, and a
     * null current device or any other type falls back to GlassesDevice.
     */
    private val _viewState =
        MutableStateFlow<NavDestination>(
            if (deviceManager.devices.value.isEmpty()) {
                PairDestination.INSTANCE
            } else {
                (if (deviceManager.currentDevice.value?.type == Device.Type.Mars) {
                    MarsGlassesDevice.INSTANCE
                } else if (deviceManager.currentDevice.value?.type == Device.Type.X2) {
                    X2GlassesDestination.INSTANCE
                } else {
                    GlassesDevice.INSTANCE
                }).also {
                    Timber.d("view state init value: $it")
                }
            }
        )
    val viewState = _viewState.asStateFlow()

    /** The same state under the name the Java handlers use (DeviceChangeHandler). */
    @JvmField val viewStateMutable = Be.W0_2(_viewState as MutableStateFlow<Any?>)

    /**
     * Up to five destinations can queue for slow collectors before emit suspends or tryEmit fails.
     * There is no replay, so emissions made with no collector are lost.
     */
    val events2 = MutableSharedFlow<Any>(extraBufferCapacity = 5)

    /**
     * show and dismiss toggle this between AppRepository (shown) and HostFragment (hidden).
     */
    private val _updateDialogState = MutableStateFlow<Any>(HostFragment.INSTANCE)
    val updateDialogState = _updateDialogState.asStateFlow()

    /** The same state under the name the Java handlers use (PayloadHandler). */
    @JvmField val updateDialogStateMutable = Be.W0_2(_updateDialogState as MutableStateFlow<Any?>)

    private val _logoutState = MutableStateFlow<LogoutIdle>(LogoutIdle)
    val logoutState = _logoutState.asStateFlow()

    @JvmField val tipStateMutable = Be.W0_2(MutableStateFlow<Any?>(TipHidden))
    @JvmField val tipState = tipStateMutable.asStateFlow()

    /** The device card's connection state, read by the glasses screen (GlassesScreenContent). */
    @JvmField val connectionInfo = MutableStateFlow<app.connection2.ViewState>(app.connection2.ViewStateDefaults.INITIAL).asStateFlow()

    /** Top or scrolled, as the glasses screen's scroll listener last wrote it (ScrollChangeListener). */
    @JvmField val scrollStatusState = Be.W0_2(MutableStateFlow<Any?>(app.connection2.TopStatus.INSTANCE))
    @JvmField val scrollStatus = Be.D0_2(scrollStatusState)

    // Expose device list from DeviceManager
    @JvmField val devices = deviceManager.devices
    @JvmField val currentDevice = deviceManager.currentDevice

    /**
     * Every collector below runs in viewModelScope and is cancelled when the ViewModel is cleared.
     */
    init {
        ConnectStateMachine.stateFlow
            .onEach(ConnectStateHandler(this)::handle)
            .launchIn(viewModelScope)
        // Keyed on the device type only (the handler picks the home page by type), so changes to other
        // device fields never reach the handler. A switch between two devices of the same type is dropped.
        currentDevice.distinctUntilChangedBy { it?.type }
            .onEach(DeviceChangeHandler(this, null) as suspend (Device?) -> Unit)
            .launchIn(viewModelScope)

        // Only messages for the main screen (Intent.Main) pass, and null payloads are discarded before
        // the handler.
        ModulePipeline.observe()
            .filter { it.intent == cn.taltenex.mercury.common.pipeline.Intent.Main.INSTANCE }
            .map { it.payload }
            .filterNotNull()
            .onEach(PayloadHandler(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)

        Timber.d("init...")
        NetworkState2.connectivityFlow()
            .onEach(FlagTriggeredRefresh(this)::onFlag)
            .launchIn(viewModelScope)
        // build returns null when there is nothing to report, and only a non-null event is
        // tracked.
        val pairEvent = PairEvent.Builder().build(storage)
        if (pairEvent != null) {
           appAnalytics.track(pairEvent)
        }
        // Crash reports are keyed by account id, or by "anonymous" when there is no token or
        // account id.
        var bnId = ((accountManager.tokenFlow.value as cn.taltenex.mercury.account.model.UserInfo?)?.accountId?.toString() ?: "anonymous")
        Timber.d("init bugly user id : $bnId")
        CrashReport.setUserId(bnId)
    }

    suspend fun checkOwnServerUpdate() {
        val currentUpdateState = appUpdateManager.updateState
        Timber.d("Check update from own server")
        UpgradeDialogs.checkUpgrade()
    }

    fun showUpdateDialog() {
        _updateDialogState.value = AppRepository.INSTANCE
    }

    fun dismissUpdateDialog() {
        _updateDialogState.value = HostFragment.INSTANCE
    }

    /** The chat log's names for the same toggle: hide or show the bottom navigation. */
    fun showMainUi() = dismissUpdateDialog()
    fun hideMainUi() = showUpdateDialog()
    fun clearSelection() = dismissUpdateDialog()
    fun reset() = dismissUpdateDialog()
    fun enterPhotoMode() = showUpdateDialog()

    /** Category of the signed-in account; the account data carries none, so it stays personal. */
    val userCategory = MutableStateFlow(cn.taltenex.mercury.main.ai.Const.USER_CATEGORY_PERSONAL).asStateFlow()

    fun logout() {
        accountManager.refreshDeviceList()
        tipStateMutable.value = TipVisible
    }
}
