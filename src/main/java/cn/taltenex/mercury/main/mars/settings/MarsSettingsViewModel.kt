/*
 * Backs the glasses settings screens by tying the app's settings state to requests sent to the
 * glasses through BleResponsePipeline. On creation it sends several "get" requests and starts
 * collectors in viewModelScope. Each connect-state emission marks a sync as requested, and the
 * next settings emission from GeneralSettingsRepository ends it. Camera settings are copied into
 * plain mutable fields once at creation; callers edit those fields, then call pushCameraAppConfig
 * to send them as a "set" request.
 */
package cn.taltenex.mercury.main.mars.settings

import app.account.AccountRepository
import appcontext.AppContext
import app.mars.glasses.StreamMusicFlows
import timber.log.Timber
import app.prefs.PrefsStore
import ta.l_2
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.AISpeechConfigResponse
import cn.taltenex.mercury.connectivity.AISpeechModeResponse
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.BluetoothStateResponse
import cn.taltenex.mercury.connectivity.CameraAppConfigResponse
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.MarsSetTalteNexAIResponse
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.mars.remote.Category
import cn.taltenex.mercury.connectivity.util.GlassesDebugCommands
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MarsSettingsViewModel(
    val deviceManager: DeviceManager,
    val accountManager: AccountRepository
) : ViewModel() {
    /**
     * A scope separate from viewModelScope, so work launched here is not cancelled when the view
     * model is cleared.
     */
    val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * Clears the stream auth, the Kugou flags and this user's feature preferences before deleting
     * the current device. With no signed-in account, accountId is null and the file cleared is
     * "feature_null".
     */
    fun unpairDevice() {
        Timber.d("MarsSettingsViewModel -- deleteDevice --> 解除匹配")
        StreamMusicFlows.resetStreamAuth()
        PrefsStore.setKugouStatus(false)
        PrefsStore.setKugouTokenExpired(false)
        val prefs = PrefsStore.getPrefs()
        val editor = prefs.edit()
        editor.putBoolean("kugou_ray_neo_dj_switch", true)
        editor.apply()
        val accountId = (accountManager.tokenFlow.value as cn.taltenex.mercury.account.model.UserInfo?)?.accountId
        val uid = accountId.toString()
        val prefsUser = AppContext.context.getSharedPreferences("feature_$uid", Context.MODE_PRIVATE)
        prefsUser.edit().clear().apply()
        deviceManager.deleteCurrentDevice()
    }

    /**
     * While above zero, each settings emission that arrives during a sync lowers this by one
     * instead of finishing the sync.
     */
    @JvmField
    var pendingCount = 0
    @JvmField
    var retryCount = 0
    /**
     * Set by launchSettingsSync. Cleared by the first settings emission that arrives once
     * pendingCount is zero.
     */
    @JvmField
    var syncRequested: Boolean = false
    /**
     * Payload tag for outgoing changes; the requests sent at creation use "get" instead.
     */
    @JvmField
    val payloadType = "set"

    @JvmField
    val generalSettingsState = MutableStateFlow(GeneralSettingsRequest.GeneralSettings())
    @JvmField
    val generalSettingsStateFlow: StateFlow<GeneralSettingsRequest.GeneralSettings> = generalSettingsState

    @JvmField
    val cameraAppConfig = GeneralSettingsRepository.cameraAppConfig
    val aiSpeechConfig = GeneralSettingsRepository.aiSpeechConfig

    @JvmField val pendingDeviceState = MutableStateFlow<Device.Type?>(null)
    val pendingDeviceFlow: StateFlow<Device.Type?> = pendingDeviceState

    @JvmField val pairingStepState =
        MutableStateFlow<Any?>(null)
    val pairingStep = pairingStepState.asStateFlow()

    @JvmField
    val aiSwitchState = GeneralSettingsRepository.aiSwitchState
    @JvmField
    val aiSpeechModeState = GeneralSettingsRepository.aiSpeechModeState

    init {
        deviceManager.currentDevice
            .map { device -> device?.type }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Device.Type.X2)
    }

    // 事件流
    internal val eventFlow = MutableSharedFlow<List<Category>>()
    /**
     * Receives BluetoothStateChanged.SLEEP whenever the observed Bluetooth state reports
     * sleepState "8".
     */
    internal val settingsEventFlow = MutableSharedFlow<MainSettingsEvent>()
    val eventFlowView = eventFlow.asSharedFlow()
    internal val toastFlow = MutableSharedFlow<Boolean>()
    val toastFlowView = toastFlow.asSharedFlow()

    /**
     * Together with the next two fields, holds an editable copy of the camera config. Seeded once
     * in init and sent by pushCameraAppConfig.
     */
    @JvmField
    var horizontal: Boolean = true
    var maxDurationInSeconds: Int = 0
    var recordLocation: Boolean = false
    @JvmField
    var toneType: Int = 0
    @JvmField val durationIndexState = MutableStateFlow<Int>(0)
    val durationIndexFlow = durationIndexState.asStateFlow()

    init {
        // Only emissions that arrive while a sync is requested pass the filter. With pendingCount
        // = 2, two emissions lower it to 0, and the third clears syncRequested and logs.
        GeneralSettingsRepository.generalSettings.filter {
            syncRequested
        }.onEach {
            if (pendingCount > 0) {
                pendingCount--
                return@onEach

            }
            syncRequested = false
            Timber.d("设置同步完成：$it")
        }.launchIn(viewModelScope)
        // The glasses' settings as the settings pages show them (storage, name, about); asked of the
        // glasses when the collection starts.
        Be.M_2(GeneralSettingsRepository.generalSettings, app.mars.settings.PullGeneralSettingsCollector(2, null))
            .onEach(app.mars.settings.GeneralSettingsCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        // Every connect-state emission requests a settings sync.
        ConnectStateMachine.stateFlow.onEach {
            launchSettingsSync()
        }.launchIn(viewModelScope)
        // These get requests are pushed once each time the view model is created.
        BleResponsePipeline.push(CameraAppConfigResponse(Payload("get")))
        BleResponsePipeline.push(AISpeechConfigResponse(Payload("get")))
        BleResponsePipeline.push(MarsSetTalteNexAIResponse(Payload("get")))
        BleResponsePipeline.push(AISpeechModeResponse(Payload("get")))
        BleResponsePipeline.push(BluetoothStateResponse(Payload("get")))
        GlassesDebugCommands.observeBluetoothState().onEach {
            if (it.sleepState == "8") {
                settingsEventFlow.emit(MainSettingsEvent.BluetoothStateChanged.SLEEP)
            }
        }.launchIn(viewModelScope)
        // drop(1) skips the first address the flow emits, and distinctUntilChanged ignores
        // repeats. A null address becomes "", which matches only a device whose address is empty,
        // so otherwise the pending type becomes null.
        ConnectivityStore.pairedAddress.drop(1).distinctUntilChanged().onEach {
            pendingDeviceState.value = getDeviceTypeBy(it.orEmpty())
        }.launchIn(viewModelScope)
        // A one-time snapshot: later changes to cameraAppConfig or aiSpeechConfig do not update
        // these fields.
        val config = cameraAppConfig.value
        horizontal = config.isHorizontal
        maxDurationInSeconds = config.maxDurationInSeconds
        recordLocation = config.recordLocation
        toneType = aiSpeechConfig.value.toneType
    }

    /**
     * The flag is set inside viewModelScope, so it is not set after the view model has been
     * cleared.
     */
    fun launchSettingsSync() {
        viewModelScope.launch {
            syncRequested = true
        }

    }

    /**
     * Sends the current field values as a "set" request. Call it after changing horizontal,
     * maxDurationInSeconds or recordLocation, because nothing else sends them.
     */
    fun pushCameraAppConfig() {
        val config = GeneralSettingsRepository.CameraAppConfig(
            isHorizontal = horizontal,
            maxDurationInSeconds = maxDurationInSeconds,
            recordLocation = recordLocation
        )
        val json = l_2().h(config)
        BleResponsePipeline.push(CameraAppConfigResponse(Payload(payloadType, json)))
    }

    /**
     * Maps an index to a duration in seconds; for example, index 3 becomes 180. Any other index
     * keeps the current duration but still sends the config. durationIndexState is not changed
     * here.
     */
    fun setDurationIndex(index: Int) {
        maxDurationInSeconds = when (index) {
            0 -> 15
            1 -> 30
            2 -> 60
            3 -> 180
            4 -> 540
            else -> maxDurationInSeconds
        }
        this.pushCameraAppConfig()
    }

    // The stored type of the paired glasses with this address; null when none is paired.
    private fun getDeviceTypeBy(address: String): Device.Type? =
        deviceManager.devices.value.firstOrNull { it.address == address }?.type
}
