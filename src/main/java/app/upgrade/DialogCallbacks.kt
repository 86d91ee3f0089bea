package app.upgrade

import android.view.View

/** Click handlers of the update dialogs' dismiss buttons. */
object DialogCallbacks {
    /** Closes the download dialog; the download goes on. */
    val onDownloadSecondaryClick: (View) -> Unit = { UpgradeDialogs.downloadDialog?.cancel() }

    /** Declines the offered update: closes the update dialog. */
    val onUpgradeCancelClick: (View) -> Unit = { UpgradeDialogs.upgradeDialog?.cancel() }

    /** Closes the progress dialog; the download goes on in the background. */
    val onProgressCancelClick: (View) -> Unit = { UpgradeDialogs.progressDialog?.cancel() }

    /** Stops the download and closes the progress dialog. */
    val onProgressNegativeClick: (View) -> Unit = {
        UpgradeManager.cancelUpgrade()
        UpgradeDialogs.progressDialog?.cancel()
    }
}
