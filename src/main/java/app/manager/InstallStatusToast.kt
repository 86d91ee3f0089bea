/*
 * Turns a reported install status into at most one toast request, then records the matching local
 * install status.
 */
package app.manager

import app.install.AvailableStatus
import app.install.DownloadingStatus
import app.install.InstallableStatus
import app.install.InstalledStatus
import app.install.InstallingStatus
import app.install.UpdatableStatus
import app.install.WaitingStatus
import cn.taltenex.mercury.app.AppManager.Status
import cn.taltenex.mercury.app.AppManager.ToastRequest

suspend fun AppMarketManager.installStatusToast(appStatus: Status) {
    val eventFlow = requestFlow
    when {
        // Status 1 toasts only while the package is still stored as installed, which holds because
        // this check runs before the status update below.
        appStatus.status == 1 && AppMarketManager.getStatus(appStatus.pkg) is InstalledStatus -> {
            eventFlow.emit(ToastRequest(appStatus.pkg, "toast_uninstall_success"))
        }
        appStatus.status == 6 && appStatus.errCode == null -> {
            eventFlow.emit(ToastRequest(appStatus.pkg, "toast_install_success"))
        }
        // Branch order matters: error codes 6 and -1 must come before the general positive-error
        // case, which would otherwise also catch 6.
        appStatus.errCode == 6 -> {
            eventFlow.emit(ToastRequest(appStatus.pkg, "toast_install_fail_storage"))
        }
        appStatus.errCode == -1 -> {
            eventFlow.emit(ToastRequest(appStatus.pkg, "toast_download_failed_network"))
        }
        (appStatus.errCode ?: 0) > 0 -> {
            eventFlow.emit(ToastRequest(appStatus.pkg, "toast_install_fail"))
        }
    }
    // Map the reported status code to the local install status
    AppMarketManager.updateStatus(appStatus.pkg, when (appStatus.status) {
        // Code 1 and any code outside 2 to 7 fall to AVAILABLE, so a reported 1 after an uninstall
        // becomes AVAILABLE.
        2 -> WaitingStatus.WAITING
        3 -> DownloadingStatus.DOWNLOADING
        4 -> InstallableStatus.INSTALLABLE
        5 -> InstallingStatus.INSTALLING
        6 -> InstalledStatus.INSTALLED
        7 -> UpdatableStatus.UPDATABLE
        else -> AvailableStatus.AVAILABLE
    }, true)
}
