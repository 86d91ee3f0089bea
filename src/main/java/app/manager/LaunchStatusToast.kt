/*
 * Maps a launch status to a toast request: negative codes mean failure, 0 launching, 1 launched.
 */
package app.manager

import cn.taltenex.mercury.app.AppManager.Status
import cn.taltenex.mercury.app.AppManager.ToastRequest

suspend fun AppMarketManager.launchStatusToast(launchStatus: Status) {
    val eventFlow = requestFlow
    when {
        // A status of 2 or more matches no branch and emits nothing.
        launchStatus.status <= -1 -> {
            eventFlow.emit(ToastRequest(launchStatus.pkg, "toast_launch_failed"))
        }
        launchStatus.status == 0 -> {
            eventFlow.emit(ToastRequest(launchStatus.pkg, "toast_launch_launching"))
        }
        launchStatus.status == 1 -> {
            eventFlow.emit(ToastRequest(launchStatus.pkg, "toast_launch_launched"))
        }
    }
}
