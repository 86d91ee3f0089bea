/*
 * Acts as a suspend two-argument function with three modes. Two modes apply a one-argument or
 * three-argument transform and emit its result to the collector passed first. The third mode
 * merges installed versions into a remote app list. The merge classifies each remote app as
 * updatable, installed or available, updates AppMarketManager's status and pending updates,
 * intersects the stored viewed-apps set with the remote packages, and launches SetPrefetchTask
 * with that set plus the installed packages.
 */
package app.device.flow

import app.account.FlowCollectMapper
import app.install.AppInfo
import app.install.AvailableStatus
import app.install.InstalledStatus
import app.install.UpdatableStatus
import app.manager.AppMarketManager
import app.manager.SetPrefetchTask
import cn.taltenex.mercury.app.AppManager.Version
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

// kind 0: emit(transform(value)); kind 1: emit(transform(args[0], args[1], args[2]));
// kind 2: merges installed versions into the remote app list.
class ViewedAppsSync private constructor(
    private val kind: Int,
    private val block: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * In merge mode there is no block, and invoke expects the installed version set first and the
     * remote list second.
     */
    constructor() : this(2, null)

    constructor(transform: suspend (Any?, Any?, Any?) -> Any?) : this(1, transform)

    constructor(transform: suspend (Any?) -> Any?) : this(0, transform)

    /**
     * In the transform modes, first must be the FlowCollector, and the call returns Unit after
     * emitting. Merge mode returns the list without emitting anything.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        val result_B = when (kind) {
            0 -> {
                val x = block as suspend (Any?) -> Any?
                x(second)
            }

            1 -> {
                // The array must hold at least three elements, and only the first three are passed
                // on.
                val component = second as Array<*>
                val x = block as suspend (Any?, Any?, Any?) -> Any?
                x(component[0], component[1], component[2])
            }

            else -> {
                return syncViewedApps(
                    first as Set<Version>,
                    second as List<AppInfo>,
                )
            }
        }
        (first as FlowCollector<Any?>).emit(result_B)
        return Unit
    }

    private suspend fun syncViewedApps(
        installedVersions: Set<Version>,
        applications: List<AppInfo>,
    ): List<AppInfo> {
        val createdApps = ArrayList<AppInfo>()
        val availableApps = ArrayList<AppInfo>()
        for (app in applications) {
            // Matching is by package name with a linear scan of the set for each app, so the first
            // version found with that package wins.
            val version = installedVersions.firstOrNull { app.packageName == it.pkg }
            if (version != null) {
                // For example, an installed verCode of 5 against a remote 7 gives UPDATABLE, while
                // 7 or higher gives INSTALLED.
                val status = if (version.verCode < app.remoteVersionCode) UpdatableStatus.UPDATABLE else InstalledStatus.INSTALLED
                val updated = AppInfo.copy(app, null, version.verName, version.verCode, null, 0, false, status, 0x4C2)
                val packageName = updated.packageName
                val code = AppMarketManager.statusOf(packageName).value
                // The status is overwritten only when its current code is at most 1 or at least 6;
                // codes 2 through 5 are left untouched.
                if (code <= 1 || code >= 6) {
                    AppMarketManager.updateStatus(packageName, status, false)
                }
                AppMarketManager.pendingUpdates.remove(packageName)
                createdApps.add(updated)
            } else if (AppMarketManager.installListReady) {
                val status = AvailableStatus.AVAILABLE
                availableApps.add(AppInfo.copy(app, null, null, 0, null, 0, false, status, 0x4F2))
                val packageName = app.packageName
                // The navigation app keeps its installed state unless forced.
                if (packageName == "com.ffalcon.navigation" &&
                    AppMarketManager.statusOf(packageName) is InstalledStatus) {
                    // For this package with an installed status, the update is made with the flag
                    // set and the ordinary update below is skipped. The app has already been added
                    // to the available list.
                    AppMarketManager.updateStatus(packageName, status, true)
                    continue
                }
                AppMarketManager.updateStatus(packageName, status, false)
            }
        }

        val application = AppMarketManager.context
        val data = AppMarketManager.dataStore(application).data
        // Only the first value from the data store is read, and a null or empty result yields no
        // matched apps.
        val viewedApps = FlowCollectMapper(data, 16).first() as Set<Any?>?
        Timber.d("original viewed apps: $viewedApps")

        val remoteNames = applications.map { it.packageName }
        Timber.d("remote apps: $remoteNames")

        val matchedApps = if (!viewedApps.isNullOrEmpty()) {
            // The intersection drops viewed packages that are no longer in the remote list.
            viewedApps.intersect(applications.map { it.packageName }.toSet())
        } else {
            emptySet()
        }
        val validApps = matchedApps.toMutableSet()
        Timber.d("valid viewed apps: $validApps")

        // Installed apps always count as viewed.
        validApps.addAll(createdApps.map { it.packageName })

        // The task is launched on the manager scope without waiting, so this function can return
        // before the task completes.
        AppMarketManager.scope.launch(
            block = SetPrefetchTask(validApps, null) as suspend CoroutineScope.() -> Unit,
        )

        // Installed and updatable apps come first and available ones after, each group keeping the
        // remote list order.
        return createdApps + availableApps
    }
}
