package app.apps

import app.install.ApiResult
import app.install.AppInfo
import app.manager.AppMarketManager
import cn.taltenex.mercury.app.AppManager
import cn.taltenex.mercury.app.data.remote.AppRes
import cn.taltenex.mercury.app.view.AppViewModel
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import kotlinx.coroutines.flow.StateFlow

// The app-list members AppListFragment reads from AppViewModel: the four lists AppListPartitioner
// publishes (installed, available, and their 2D counterparts shown as container and recent apps).

@Suppress("UNCHECKED_CAST")
val AppViewModel.installedApps: StateFlow<List<AppInfo>> get() = appListState as StateFlow<List<AppInfo>>

@Suppress("UNCHECKED_CAST")
val AppViewModel.availableApps: StateFlow<List<AppInfo>> get() = updateState as StateFlow<List<AppInfo>>

@Suppress("UNCHECKED_CAST")
val AppViewModel.containerApps: StateFlow<List<AppInfo>> get() = statusState as StateFlow<List<AppInfo>>

@Suppress("UNCHECKED_CAST")
val AppViewModel.recentApps: StateFlow<List<AppInfo>> get() = detailState as StateFlow<List<AppInfo>>

/** Package names the glasses report as installed. */
@Suppress("UNCHECKED_CAST")
val AppViewModel.installedAppPkgNameList: List<String>
    get() = (AppMarketManager.versionsState.value as Set<AppManager.Version>?)?.map { it.pkg } ?: emptyList()

/** Sets the client type for the connected glasses' device type. */
suspend fun AppViewModel.fetchDeviceType() =
    AppMarketManager.fetchClientType(GeneralSettingsRepository.generalSettings.value.deviceType)

/** Loads the app list into the flows the lists show, once, and returns the result. */
suspend fun AppViewModel.getAppList(): ApiResult = AppMarketManager.refreshAppList()

/** The package's resource as cached by AppMarketManager, or null. */
fun AppViewModel.getSyncAppResByPkg(pkg: String): AppRes? = AppMarketManager.appResCache[pkg]
