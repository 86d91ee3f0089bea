package app.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.device.flow.MutableStateFlow2
import app.device.flow.ViewedAppsSync
import app.install.ApiResult
import app.install.AppInfo
import app.install.AvailableStatus
import app.install.InstallStatus
import app.install.Success
import app.install.UpdatableStatus
import app.install.WaitingStatus
import app.connectivity3.StateHolder
import com.blankj.utilcode.util.Utils
import cn.taltenex.mercury.app.AppManager.LaunchIntent
import cn.taltenex.mercury.app.AppManager.Progress
import cn.taltenex.mercury.app.AppManager.Status
import cn.taltenex.mercury.app.AppManager.ToastRequest
import cn.taltenex.mercury.app.AppManager.Version
import cn.taltenex.mercury.app.data.remote.AppRemoteRepository
import cn.taltenex.mercury.app.data.remote.AppRes
import cn.taltenex.mercury.app.data.remote.ClientTypeItem
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.AppMarketRequest
import cn.taltenex.mercury.connectivity.AppMarketResponse
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import jobs.CancellableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

private val Context.appMarketStore: DataStore<Preferences> by preferencesDataStore("app_market")

/**
 * The glasses app store: the remote app list (AppResourceApi, MercuryListApi through AppRemoteRepository), the apps the
 * glasses report over ble.request.app_market, and the commands sent back over ble.response.app_market.
 * Commands sent: download / update (DownloadRequest json), cancel_download, launch (LaunchIntent json), uninstall,
 * get_installed_versions. Commands received: installed_apps, installed_versions, update_progress, update_status,
 * launch_status, active_statuses, ack.
 */
@Suppress("UNCHECKED_CAST")
object AppMarketManager {

    private const val CMD_TIMEOUT = 15_000L

    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic fun getScope(): CoroutineScope = scope

    val context: Context @JvmName("appContext") get() = Utils.getApp()

    @JvmStatic fun getContext(): Context = context

    /** Status and download progress per package. */
    @JvmField val statusByPkg: MutableMap<String, InstallStatus> = ConcurrentHashMap()
    @JvmField val progressByPkg: MutableMap<String, Int> = ConcurrentHashMap()

    /** The remote app list merged with the installed versions (a Set of AppInfo, null before the first list). */
    @JvmField val pendingState: MutableStateFlow2 = MutableStateFlow2(MutableStateFlow(null))
    @JvmField val appsFlow: Be.D0_2 = Be.D0_2(pendingState)
    @JvmField val stateHolder: Be.D0_2 = appsFlow

    /** The versions installed on the glasses (a Set of Version). */
    @JvmField val versionsState: MutableStateFlow2 = MutableStateFlow2(MutableStateFlow(emptySet<Version>()))
    /** The value versionsState is reset to when the glasses change. */
    @JvmField val dispatcher: Set<Version> = emptySet()

    /** Command timeouts per package, stopped by the glasses' ack. */
    @JvmField val commandJobs: MutableMap<String, CancellableJob> = ConcurrentHashMap()

    @JvmField val appMarketViewedAppsKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("app_market_viewed_apps")
    @JvmField val viewedAppsKey: Preferences.Key<Set<String>> = appMarketViewedAppsKey

    /** Set once the glasses have sent their installed list. */
    @JvmField var initialized: Boolean = false
    val installListReady: Boolean get() = initialized

    /** Packages the user has seen in the store. */
    @JvmField val knownPkgs: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Packages with a newer remote version than the installed one. */
    @JvmField val pendingUpdates: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val hasNewAppVersionFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField val appResCache: MutableMap<String, AppRes?> = HashMap()
    @JvmField var refreshJob: Job? = null

    /** Toasts (ToastRequest) for the screens. */
    val requestFlow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16)
    @JvmField val requestFlowShared: Be.j_2 = object : Be.j_2 {
        override suspend fun collect(collector: Be.k_2<Any?>): Any? = requestFlow.collect(collector)
    }
    private val progressEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    private val statusEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    @JvmField val progressSender: Be.C0_2<Any?> = Be.C0_2(progressEvents)
    @JvmField val statusSender: Be.C0_2<Any?> = Be.C0_2(statusEvents)
    /** Packages newly added to the viewed set. */
    @JvmField val deviceTypeFlow: Be.J0_2<Any?> = Be.J0_2(MutableSharedFlow(replay = 1))

    private val remoteApps = MutableStateFlow<List<AppInfo>?>(null)
    private val marketRepository = MarketJson()
    private val remoteApiHolder by lazy { AppRemoteRepository() }

    init {
        val payloads = BleRequestPipeline.observe().filterIsInstance<AppMarketRequest>().map { it.payload }
        payloads.filter { it.cmd == "installed_apps" || it.cmd == "installed_versions" }
            .onEach(InstalledListCoroutine(2, null) as suspend (Payload) -> Unit).launchIn(scope)
        payloads.filter { it.cmd == "update_progress" }
            .map { marketRepository.fromJson(it.data, Progress::class.java) }
            .onEach(ProgressUpdateCoroutine(2, null) as suspend (Progress) -> Unit).launchIn(scope)
        payloads.filter { it.cmd == "update_status" }
            .map { marketRepository.fromJson(it.data, Status::class.java) }
            .onEach { installStatusToast(it) }.launchIn(scope)
        payloads.filter { it.cmd == "launch_status" }
            .map { marketRepository.fromJson(it.data, Status::class.java) }
            .onEach { launchStatusToast(it) }.launchIn(scope)
        payloads.filter { it.cmd == "active_statuses" }
            .map { marketRepository.fromJson<List<Status>>(it.data, object : TypeToken<List<Status>>() {}.type) }
            .onEach(SyncStatusCoroutine(2, null) as suspend (List<Status>) -> Unit).launchIn(scope)
        payloads.filter { it.cmd == "ack" }.map { it.data }.filterNotNull()
            .onEach(StopCmdTimeoutCoroutine(2, null) as suspend (String) -> Unit).launchIn(scope)

        // A lost connection stops the command timeouts; a new connection asks for the installed list.
        ConnectStateMachine.stateFlow.map { it == ConnectStateMachine.State.Connected }.distinctUntilChanged()
            .onEach(RefreshOnFlagCoroutine(2, null) as suspend (Boolean) -> Unit)
            .onEach { if (it) requestInstalledList() }.launchIn(scope)
        // Other glasses (another firmware) start from an empty installed list.
        GeneralSettingsRepository.generalSettings.map { it.firmwareVersion }.filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .onEach(ResetInstalledCoroutine(2, null) as suspend (String) -> Unit).launchIn(scope)

        val sync = ViewedAppsSync()
        // Each store list gets its apps' store versions first (as WifiListFlowMapper does), so the sync can tell an
        // installed app with a newer store version (updatable) from an installed one.
        // The store list is first marked supported or not for the glasses' firmware version (SsidMatchFilter: within
        // the app's startVersion..endVersion), as AppDetailFragment and the app list read glassesSupported.
        val supported = combine(remoteApps.filterNotNull(), GeneralSettingsRepository.generalSettings.map { it.firmwareVersion },
            SsidMatchFilter(3, null) as suspend (List<AppInfo>, String) -> List<AppInfo>)
        combine(versionsState as Flow<Any?>, supported.transform { appVersionEnricher(it, this) }) { versions, apps -> sync(versions, apps) }
            .map { it as List<AppInfo> }
            .onEach(SetUpdateCoroutine(2, null) as suspend (List<AppInfo>) -> Unit)
            .onEach(PruneStatusMapsCoroutine(2, null) as suspend (List<AppInfo>) -> Unit)
            .onEach { refreshNewFlag() }.launchIn(scope)

        dataStore(context).data.map { it[appMarketViewedAppsKey] ?: emptySet() }
            .onEach { installedPackagesSync(it) }.onEach { refreshNewFlag() }.launchIn(scope)
    }

    @JvmStatic fun getRemoteApi(): AppRemoteRepository = remoteApiHolder

    @JvmStatic fun getMarketRepository(): MarketJson = marketRepository

    @JvmStatic fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.appMarketStore

    @JvmStatic fun getStore(context: Context): Store = Store(dataStore(context))

    @JvmStatic fun getStatus(pkg: String): InstallStatus = statusByPkg[pkg] ?: AvailableStatus.AVAILABLE

    /** [getStatus] under the name ViewedAppsSync uses. */
    @JvmStatic fun statusOf(pkg: String): InstallStatus = getStatus(pkg)

    @JvmStatic fun getProgress(pkg: String): Int = progressByPkg[pkg] ?: 0

    /** Whether the glasses report the package as installed. */
    @JvmStatic fun isAppListed(pkg: String): Boolean =
        (versionsState.value as Set<Version>?)?.any { it.pkg == pkg } == true

    /** [isAppListed] under the name AppDetailFragment uses. */
    @JvmStatic fun isListed(pkg: String): Boolean = isAppListed(pkg)

    /** A forced update always applies; otherwise a status below installed never replaces a later one. */
    @JvmStatic fun updateStatus(pkg: String, status: InstallStatus, force: Boolean) {
        val current = statusByPkg[pkg]
        if (!force && current != null && current.value > status.value && status.value < 6) return
        statusByPkg[pkg] = status
        statusEvents.tryEmit(Pair(pkg, status))
    }

    @JvmStatic fun setStatus(pkg: String, status: InstallStatus) = updateStatus(pkg, status, true)

    @JvmStatic fun updateProgress(progress: Progress) {
        progressByPkg[progress.pkg] = progress.progress
        progressEvents.tryEmit(progress)
    }

    /** Pushes a command to the glasses; with [needAck] the package falls back to available unless the glasses ack in time. */
    @JvmStatic fun sendResponse(response: AppMarketResponse, needAck: Boolean) {
        Timber.d("sendResponse() --> $response")
        BleResponsePipeline.push(response)
        if (!needAck) return
        val key = response.payload.data ?: response.payload.cmd
        commandJobs.remove(key)?.cancel(null)
        val job = scope.launch {
            delay(CMD_TIMEOUT)
            if (commandJobs.remove(key) != null) updateStatus(key, AvailableStatus.AVAILABLE, true)
        }
        commandJobs[key] = object : CancellableJob, Job by job {}
    }

    @JvmStatic fun stopAllCmdCompatTimeout2(manager: AppMarketManager) {
        Timber.d("stopAllCmdCompatTimeout()")
        for (key in manager.commandJobsKeys()) commandJobs.remove(key)?.cancel(null)
    }

    private fun commandJobsKeys(): List<String> = commandJobs.keys.toList()

    private fun requestInstalledList() = sendResponse(AppMarketResponse(Payload("get_installed_versions")), false)

    /** Asks the glasses to fetch the package: the download URL comes from AppResourceApi. */
    @JvmStatic fun startUpdateOrDownload(pkg: String, status: InstallStatus) {
        // The glasses fetch the package over their Wi-Fi: off it, the screens in front ask to turn it on (WifiPromptDialog).
        if (GeneralStatusRepository.generalStatus.value?.wifiInfo == null) {
            EventBus.getDefault().post(StateHolder.INSTANCE)
            return
        }
        updateStatus(pkg, WaitingStatus.WAITING, true)
        val cmd = if (status is UpdatableStatus) "update" else "download"
        scope.launch { appDownloadRequester(pkg, status, cmd) }
    }

    fun cancelDownload(pkg: String) {
        sendResponse(AppMarketResponse(Payload("cancel_download", pkg)), false)
        updateStatus(pkg, AvailableStatus.AVAILABLE, true)
        updateProgress(Progress(pkg, 0))
    }

    /** The row's action for a status other than available: waiting cancels, updatable updates. */
    fun processPackage(pkg: String) {
        when (val status = getStatus(pkg)) {
            is WaitingStatus -> cancelDownload(pkg)
            is AvailableStatus, is UpdatableStatus -> startUpdateOrDownload(pkg, status)
            else -> Timber.d("processPackage($pkg) ignored in $status")
        }
    }

    @JvmStatic fun launchApp(pkg: String, extras: Map<String, String>?) {
        sendResponse(AppMarketResponse(Payload("launch", marketRepository.h(LaunchIntent(pkg, extras)))), false)
    }

    /** The package's resource (AppRes) from the backend; a success is cached. */
    @JvmStatic suspend fun getAppResByPkg(pkg: String): ApiResult {
        val result = getRemoteApi().loadAppResByPackage(pkg)
        if (result is Success) appResCache[pkg] = result.data as AppRes
        return result
    }

    /** The cached resource once the running refresh is done, else a fresh one. */
    @JvmStatic suspend fun getAppRes(pkg: String): ApiResult {
        refreshJob?.join()
        val cached = appResCache[pkg]
        return if (cached != null) Success(cached) else getAppResByPkg(pkg)
    }

    @JvmStatic suspend fun refreshSingleAppRes(pkg: String) = appResCacheLoader(pkg)

    /** Marks the package updatable when the backend holds a newer version than the glasses. */
    @JvmStatic suspend fun checkAppUpdate(pkg: String) {
        val installed = (versionsState.value as Set<Version>?)?.firstOrNull { it.pkg == pkg } ?: return
        val result = getAppResByPkg(pkg)
        if (result !is Success) return
        val remoteCode = ((result.data as AppRes).versionCode ?: 0).toLong()
        if (installed.verCode != Long.MAX_VALUE && remoteCode > installed.verCode) {
            pendingUpdates.add(pkg)
            updateStatus(pkg, UpdatableStatus.UPDATABLE, false)
            refreshNewFlag()
        }
    }

    /** Sets the client type of these glasses for the app list requests, then loads the list. */
    @JvmStatic suspend fun fetchDeviceType(deviceType: String) {
        fetchClientType(deviceType)
        refreshAppList()
    }

    /** Sets the client type the app list is requested for, from the glasses' device type. */
    @JvmStatic suspend fun fetchClientType(deviceType: String) {
        val result = getRemoteApi().loadClientType(deviceType)
        if (result is Success) {
            val item = result.data as ClientTypeItem
            val clientType = item.terminalId ?: item.terminalName
            if (!clientType.isNullOrEmpty()) {
                AppRemoteRepository.clientType = clientType
                AppRemoteRepository.defaultParams["client_type"] = clientType
            }
        } else {
            Timber.d("fetchDeviceType($deviceType) failed: $result")
        }
    }

    /** Loads the app list into the flows and returns the result. */
    @JvmStatic suspend fun refreshAppList(): ApiResult {
        val apps = getRemoteApi().loadAppList()
        if (apps is Success) remoteApps.value = apps.data as List<AppInfo> else Timber.d("loadAppList failed: $apps")
        return apps
    }

    @JvmStatic suspend fun fetchMercuryAppResources(): ApiResult = getRemoteApi().loadMercuryAppResList()

    /** The app list load under the name the list continuation resumes (the same load as refreshAppList). */
    @JvmStatic suspend fun getAppList(): ApiResult = refreshAppList()

    /** The app store's resource list. */
    @JvmStatic suspend fun fetchAppResources(): ApiResult = getRemoteApi().loadAppResList()

    @JvmStatic suspend fun fetchPiaList(protocolType: String): ApiResult = getRemoteApi().loadPiaList(protocolType)

    private fun refreshNewFlag() {
        val apps = pendingState.value as Set<AppInfo>? ?: emptySet()
        // An app counts when not seen yet, or installed with a newer store version (as the app list marks it).
        hasNewAppVersionFlow.value = pendingUpdates.isNotEmpty() || apps.any {
            it.packageName !in knownPkgs || it.localVersionCode != 0L && it.localVersionCode < it.remoteVersionCode
        }
    }

    /** Gson for the app market messages: fromJson, and toJson under its minified name h. */
    class MarketJson : ta.l_2() {
        fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
        fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
    }

    /** The app market's preference store: set runs one edit block (a suspend (MutablePreferences) -> Unit). */
    class Store(private val store: DataStore<Preferences>) {
        suspend fun set(block: Function2<*, *, *>) {
            val edit = block as suspend (MutablePreferences) -> Unit
            store.edit { edit(it) }
        }
    }
}
