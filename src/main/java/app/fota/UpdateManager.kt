package app.fota

import Be.W0_2
import G7.c_2
import android.content.Context
import android.content.Intent
import anet.channel.l_2
import app.account.DeviceBindingViewModel
import app.di.AccountSessionHub
import app.fota.remote.FotaRemoteDataSource
import app.install.Success
import app.update.FotaUpdateStore
import app.update.VersionUtils
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.FotaRequest
import cn.taltenex.mercury.connectivity.FotaResponse
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import cn.taltenex.mercury.main.mars.fota.UpdateManager.DownloadError
import cn.taltenex.mercury.main.mars.fota.UpdateManager.DownloadProgress
import cn.taltenex.mercury.main.mars.fota.UpdateManager.FotaInfo
import cn.taltenex.mercury.main.mars.fota.UpdateManager.StatusType
import cn.taltenex.mercury.main.mars.fota.data.RomDownloadModel
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zf.d_2

/**
 * Glasses firmware update (FOTA). The phone asks the firmware server (RomApi) for a newer image
 * and its download address; the glasses download and install it themselves, driven by
 * ble.response.fota messages, and report back through ble.request.fota.
 */
@Suppress("UNCHECKED_CAST")
class UpdateManager(
    private val deviceBinder: DeviceBindingViewModel,
    private val sessionHub: AccountSessionHub,
) {
    /** A state flow that also hands out its backing flow (Java reads it as the flow itself). */
    class FotaState<T>(@JvmField val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow

    /** Turns the install package into the JSON the glasses read. */
    inner class Serializer {
        fun serialize(value: Any?): String = gson.toJson(value)
    }

    @JvmField val gson = Gson()
    @get:JvmName("getResponseGson")
    val responseBuilder: Gson get() = gson

    /** The payloads of the glasses' ble.request.fota messages. */
    fun getResponseBuilder(): Be.m_2 =
        Be.m_2(BleRequestPipeline.observe().filterIsInstance<FotaRequest>().map { it.payload }, 0)
    val serializer = Serializer()

    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val coroutineScope: CoroutineScope get() = scope

    private val remote by lazy { FotaRemoteDataSource() }

    @JvmField val romUpdateState = FotaState(W0_2(MutableStateFlow<Any?>(RomUpdateModel())) as MutableStateFlow<RomUpdateModel>)
    val romUpdateFlow: StateFlow<RomUpdateModel> get() = romUpdateState
    @JvmField val romDownloadState = FotaState(W0_2(MutableStateFlow<Any?>(RomDownloadModel())) as MutableStateFlow<RomDownloadModel>)

    @JvmField val forceUpdate = W0_2(MutableStateFlow<Any?>(false))
    val forceUpdateState = FotaState(forceUpdate as MutableStateFlow<Boolean>)
    val isForceUpdate: StateFlow<Boolean> get() = forceUpdateState

    /** Status the glasses last reported (StatusType). */
    @JvmField val statusFlow = W0_2(MutableStateFlow<Any?>(StatusType.IDLE))
    val statusState: StateFlow<Any?> get() = statusFlow

    val progressFlow = MutableStateFlow(DownloadProgress(currentOffset = 0L, totalOffset = 0L))
    val mutableDownloadProgress: MutableStateFlow<DownloadProgress> get() = progressFlow
    val downloadProgress: StateFlow<DownloadProgress> get() = progressFlow
    val progressState: StateFlow<DownloadProgress> get() = progressFlow

    val errorFlow = MutableSharedFlow<DownloadError>(extraBufferCapacity = 8)
    val errorSharedFlow: Flow<DownloadError> get() = errorFlow

    /** Install progress in percent. */
    val counterFlow = MutableStateFlow(0)
    val counterState: StateFlow<Int> get() = counterFlow
    /** The install progress (counterFlow) as a FotaState over the flow stand-in, as the Java status handler reads it. */
    @JvmField val progressHolder = FotaState<Any?>(app.device.flow.MutableStateFlow2(counterFlow as MutableStateFlow<Any?>))

    val downloadCompleted: Flow<Boolean> = statusFlow.map { it == StatusType.COMPLETED }
    val installFailed: Flow<Boolean> = statusFlow.map { it == StatusType.INSTALL_ERROR }
    val networkAvailable: Flow<Boolean> =
        errorFlow.map { it != DownloadError.NETNOTAVAILABLE && it != DownloadError.NETDISCONNECTED }

    /** Battery levels (percent) at or below which install is refused, on and off the charger. */
    val minBatteryCharging = 20
    val minBatteryDischarging = 30

    var isPaused = false
    /** While set, a running-download status does not bring up the downloading view (read by the Java status handler). */
    @JvmField var skipUpdate = false
    var device: Device? = null

    /** The package last handed to the glasses for download. */
    @JvmField var fotaInfo: FotaInfo? = null
    val updatePackage: FotaInfo? get() = fotaInfo ?: buildFotaInfo()

    init {
        scope.launch { observeCurrentDevice() }
        scope.launch { observeDeviceRemoved() }
        scope.launch { ConnectStateMachine.stateFlow.collect { observeConnectState(it) } }
        // Checks for newer firmware once the connected Mars glasses have reported their settings (the banner on their home);
        // glasses that report the offered version run it, and the update it held is forgotten before the check.
        scope.launch { kotlinx.coroutines.flow.merge(ConnectStateMachine.stateFlow, GeneralSettingsRepository.generalSettings).collect {
            if (romUpdateFlow.value.getVERSION()?.getFV() == GeneralSettingsRepository.generalSettings.value.fv) romUpdateState.value = RomUpdateModel()
            updateConnectionState(true)
        } }
        // As Mars glasses are added or reconnect: the FOTA status query, the set-up guide or the unfinished-guide prompt
        // (on the main thread: it opens a screen or a dialog).
        scope.launch(Dispatchers.Main) {
            ConnectStateMachine.stateFlow.filter { it is ConnectStateMachine.State.Connected }.collect {
                val current = l_2.f(ConnectivityComponent.INSTANCE) as Device?
                if (current?.type is Device.Type.Mars) DeviceAddedHandler(this@UpdateManager).invoke(current.address)
            }
        }
    }

    private var bleRequests: Job? = null

    /**
     * Starts handling the glasses' ble.request.fota messages in the manager's scope, once (also while the update
     * screen is closed: the handler then shows its dialogs, so it runs on the main thread), and returns.
     */
    fun observeBleRequests() {
        if (bleRequests?.isActive == true) return
        bleRequests = scope.launch(Dispatchers.Main) {
            BleRequestPipeline.observe().filterIsInstance<FotaRequest>().collect { handleFotaResponse(it.payload) }
        }
    }

    /** Asks the server for newer firmware for the connected glasses and, if any, its download address. */
    suspend fun fetchFotaInfo(needCheckSwitch: Boolean = false) {
        val settings = GeneralSettingsRepository.generalSettings.value
        d_2.a.f("fetchFotaInfo fv = ${settings.fv} needCheckSwitch = $needCheckSwitch")
        if (settings.fv.isEmpty() || settings.tableSn.isEmpty()) return
        val result = withContext(Dispatchers.IO) { remote.checkNewFota(settings.fv, settings.tableSn, settings.cu) }
        val model = (result as? Success)?.data as? RomUpdateModel ?: return
        romUpdateState.value = model
        val version = model.getVERSION() ?: return
        forceUpdateState.value = VersionUtils.needForceUpdate(
            version.getFV(), version.getRELEASE_INFO()?.getNeed_force_update_versions()
        )
        fetchDownloadInfo()
    }

    /** Fetches the download address, then hands it to the glasses, which download the image themselves. */
    suspend fun requestRomDownload() {
        fetchDownloadInfo()
        val info = buildFotaInfo() ?: return
        fotaInfo = info
        isPaused = false
        BleResponsePipeline.push(FotaResponse(Payload("fota_download_start", gson.toJson(info))))
    }

    /** Asks the server for the download address of the firmware in romUpdateState. */
    private suspend fun fetchDownloadInfo() {
        val settings = GeneralSettingsRepository.generalSettings.value
        val model = romUpdateState.value
        val version = model.getVERSION() ?: return
        val result = withContext(Dispatchers.IO) {
            remote.checkFotaUpdate(settings.fv, version.getTV() ?: "", model.getFIRMWARE()?.getFW_ID() ?: 0, settings.tableSn, settings.cu)
        }
        val download = (result as? Success)?.data as? RomDownloadModel ?: return
        romDownloadState.value = download
        (l_2.f(ConnectivityComponent.INSTANCE) as Device?)?.address?.let {
            FotaUpdateStore.saveUpdateInfo(it, model, download)
        }
    }

    private fun buildFotaInfo(): FotaInfo? {
        val update = romUpdateState.value
        val download = romDownloadState.value
        val file = download.getFILE_LIST()?.getFILE() ?: return null
        val host = download.getSLAVE_LIST()?.getSLAVE()?.firstOrNull() ?: return null
        val version = update.getVERSION()
        return FotaInfo(
            file.getFILE_ID() ?: "", "https://" + host + file.getDOWNLOAD_URL(),
            version?.getSVN() ?: "", update.getFIRMWARE()?.getFILESET()?.getFILE()?.getCHECKSUM() ?: "",
            version?.getFV() ?: "", version?.getTV() ?: "",
        )
    }

    /** Asks the glasses for their FOTA state, naming the package it concerns. */
    fun pushFotaStatus(fileId: String, url: String) {
        BleResponsePipeline.push(FotaResponse(Payload("fota_status", gson.toJson(FotaInfo(fileId, url)))))
    }

    /**
     * After a status query, waits for the glasses' answer; with no update running and none known,
     * asks the server.
     */
    suspend fun waitForFotaStatus(delayMillis: Long, added: Boolean) {
        delay(delayMillis)
        val status = statusFlow.value
        d_2.a.f("waitForFotaStatus status = $status added = $added")
        if ((status == StatusType.IDLE || status == StatusType.UNKNOWN) && romUpdateState.value.getVERSION() == null) {
            fetchFotaInfo(needCheckSwitch = !added)
        }
    }

    suspend fun awaitState(delayMillis: Long, added: Boolean) = waitForFotaStatus(delayMillis, added)

    /** Checks for new firmware and opens the update screen when there is one. */
    fun checkUpdate(context: Context, from: String) {
        scope.launch {
            fetchFotaInfo()
            if (romUpdateState.value.getVERSION() != null) openUpdate(context, from)
        }
    }

    /** Opens the update screen at once when an update is known, else checks first. */
    fun checkAndShowUpdate(context: Context, from: String) {
        if (romUpdateState.value.getVERSION() != null) openUpdate(context, from) else checkUpdate(context, from)
    }

    private fun openUpdate(context: Context, from: String) {
        if (c_2.getTopActivity() is UpdateActivity) return
        val intent = Intent(context, UpdateActivity::class.java)
        intent.putExtra("from", from)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Re-reads the glasses' state and, when asked, the server's. */
    suspend fun refresh(fetch: Boolean) {
        BleResponsePipeline.push(FotaResponse(Payload("fota_status", null)))
        if (fetch) fetchFotaInfo()
    }

    fun pauseDownload() {
        isPaused = true
    }

    fun cancelUpdate() {
        resetStates()
    }

    fun clearUpdatePackage() {
        fotaInfo = null
        romDownloadState.value = RomDownloadModel()
    }

    fun resetInstall() {
        counterFlow.value = 0
        statusFlow.value = StatusType.IDLE
    }

    /** Forgets everything known about an update (device changed, removed or disconnected). */
    fun resetStates() {
        fotaInfo = null
        isPaused = false
        romUpdateState.value = RomUpdateModel()
        romDownloadState.value = RomDownloadModel()
        forceUpdate.value = false
        statusFlow.value = StatusType.IDLE
        progressFlow.value = DownloadProgress(currentOffset = 0L, totalOffset = 0L)
        counterFlow.value = 0
    }
}
