package app.upgrade

import android.view.View

/** Click handlers of the update dialogs' dismiss buttons. */
object DialogCallbacks {
    /** The no-network ask's Cancel: stops the download (begun with the ask) and closes the ask. */
    val onDownloadSecondaryClick: (View) -> Unit = {
        UpgradeManager.cancelUpgrade()
        UpgradeDialogs.downloadDialog?.cancel()
    }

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
