/*
 * Drives the in-app upgrade prompts through one shared set of dialogs held in this singleton.
 * checkUpgrade fetches the upgrade resources, records an upgrade state in preferences and calls
 * showUpgradeDialog for a forced upgrade or for the first optional check of the day. The confirm
 * button of that dialog passes control to DialogActionHandler, while showDownloadProgress and
 * showForceUpgradeDialog build the download and progress dialogs. forceUpgrade, which checkUpgrade
 * sets, decides whether those dialogs offer any way out, and downloadProgress sets their starting
 * bar value.
 */
package app.upgrade

import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import app.devicesettings.ui.ErrorMessages
import app.install.Success
import app.manager.AppMarketManager
import app.misc.hide
import extensions.onClick
import app.prefs.AppPreferences
import app.connectivity3.SettingsStore
import app.update.DialogActionHandler
import cn.taltenex.mercury.R
import cn.taltenex.mercury.app.data.remote.MercuryAppRes
import java.text.SimpleDateFormat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import com.blankj.utilcode.util.AppUtils

object UpgradeDialogs {
    /**
     * Built by showForceUpgradeDialog; showDownloadProgress also writes into this dialog's
     * progress bar and percent label.
     */
    var progressDialog: Dialog? = null
    /**
     * Only one download dialog is kept. showUpgradeDialog cancels and clears it, so the next
     * showDownloadProgress builds a fresh one.
     */
    var downloadDialog: Dialog? = null
    @JvmField var upgradeDialog: Dialog? = null
    /**
     * Set by checkUpgrade. While true, the dialogs hide their secondary, cancel and negative
     * buttons, so the user cannot leave the upgrade.
     */
    var forceUpgrade = false
    /**
     * Percent used to set the progress bar and the "N%" label when a dialog is built;
     * showUpgradeDialog resets it to 0.
     */
    var downloadProgress = 0

    init {
        // Runs once, on first use of the object, and starts collecting TextLines.events on a
        // main-thread scope, handing each event to a new FlowSink. The scope is not stored, so
        // nothing in this object stops that collection.
        TextLines.events.onEach { FlowSink().run(it) }.launchIn(MainScope())
    }

    @JvmStatic fun showDownloadProgress(context: Context) {
        // Returns early if the dialog is already showing, or if the given context is not the
        // current top activity, so the dialog is only built for the activity on top.
        if (downloadDialog?.isShowing == true) return
        if (ActivityUtils.getTopActivity() != context) return

        downloadDialog =
            Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
                setContentView(R.layout.dialog_ota_upgrade_progress)
            }
        TextLines.status.value = -2

        // In a forced upgrade the secondary button is hidden, and together with
        // setCancelable(false) this leaves the dialog with no dismiss button.
        downloadDialog?.findViewById<Button>(R.id.update_frag_btn_secondary)?.let {
            if (forceUpgrade) {
                it.hide()
            } else {
                it.onClick(DialogCallbacks.onDownloadSecondaryClick)
            }
        }
        downloadDialog?.findViewById<Button>(R.id.update_frag_btn_confirm)?.let {
            it.onClick(ErrorMessages(context, 1))
        }
        downloadDialog?.setCancelable(false)

        progressDialog?.findViewById<ProgressBar>(R.id.update_frag_progress_bar)?.progress = downloadProgress
        progressDialog?.findViewById<TextView>(R.id.update_frag_text_percent)?.text = "$downloadProgress%"
        downloadDialog?.show()
    }

    fun showUpgradeDialog(
        res: MercuryAppRes,
        context: Context,
    ) {
        if (upgradeDialog?.isShowing == true) return
        if (!AppUtils.isAppForeground()) return

        // An open download dialog is cancelled and dropped and the progress is reset before the
        // new prompt is built.
        if (downloadDialog?.isShowing == true) {
            downloadDialog?.cancel()
        }
        downloadDialog = null
        downloadProgress = 0
        upgradeDialog =
            Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
                setContentView(R.layout.dialog_apkdownload2)
            }
        // Non-Chinese languages show the multilingual description, otherwise the default introduction
        val language = SettingsStore.getPrefs().getString("language", null)
        val multilingual = res.multilingual
        // For example, a stored "en" shows multilingual.upgradeDesc. A stored "zh_CN", no stored
        // language or a null multilingual falls back to instrodution, and if that is null too the
        // layout's text is left unchanged.
        if (language != null && !language.startsWith("zh") && multilingual != null) {
            upgradeDialog?.findViewById<TextView>(R.id.update_frag_text_update_info)?.text = multilingual.upgradeDesc
        } else {
            res.instrodution?.let {
                upgradeDialog?.findViewById<TextView>(R.id.update_frag_text_update_info)?.text = it
            }
        }
        // Lets a long description scroll inside its fixed-size TextView.
        upgradeDialog?.findViewById<TextView>(R.id.update_frag_text_update_info)?.movementMethod =
            ScrollingMovementMethod.getInstance()
        upgradeDialog?.findViewById<TextView>(R.id.update_frag_title)?.hide()
        upgradeDialog?.findViewById<Button>(R.id.update_frag_btn_cancel)?.let {
            // upgradeMode 2 is the forced case that checkUpgrade also uses, so the cancel button
            // is hidden for it.
            if (res.upgradeMode != 2) {
                it.onClick(DialogCallbacks.onUpgradeCancelClick)
            } else {
                it.hide()
            }
        }
        upgradeDialog?.findViewById<Button>(R.id.update_frag_btn_confirm)?.let {
            val storedVersion = AppPreferences.prefs.getInt("exist_version", -1)
            // isSameContainerName is true only when the offered versionCode is non-null and equals
            // the stored exist_version. For example, stored 105 and offered 105 gives true, while
            // stored -1 (nothing recorded) always gives false.
            val isSameContainerName = res.versionCode != null && storedVersion == res.versionCode
            // A leftover apk that does not match the offered version is deleted using the stored
            // ota_task_id and download path before the button label is chosen.
            if (TextLines.hasExistingApk() && !isSameContainerName) {
                Timber.d("Exist apk is not same as new Version, delete the exist apk and to download new apk")
                TextLines.deleteDownload(AppPreferences.prefs.getInt("ota_task_id", -1), AppPreferences.getOTADownloadApkPath())
            }
            // The label reads "continue" only when a download is in progress or an apk exists and
            // it matches the offered version. For example, stored 105 with offered 106 reads
            // "update now".
            if (AppPreferences.getUpgradeState() == 1 || TextLines.hasExistingApk()) {
                if (isSameContainerName) {
                    it.text = context.getString(R.string.continue_to_download)
                } else {
                    it.text = context.getString(R.string.update_now)
                }
            } else {
                it.text = context.getString(R.string.update_now)
            }
            // The confirm handler receives the offered resource and whether the stored download
            // matches it, so it can decide how to resume or restart the download.
            it.onClick(DialogActionHandler(4, res, context, isSameContainerName) as (android.view.View) -> Unit)
        }
        upgradeDialog?.setCancelable(false)
        upgradeDialog?.show()
    }

    /**
     * Builds a new progressDialog on each call and replaces the reference held before. It is not
     * cancelable, and with forceUpgrade both of its buttons are hidden.
     */
    @JvmStatic fun showForceUpgradeDialog(context: Context) {
        progressDialog =
            Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
                setContentView(R.layout.dialog_ota_upgrade)
            }

        progressDialog?.findViewById<Button>(R.id.update_frag_btn_cancel)?.let {
            if (forceUpgrade) {
                it.hide()
            } else {
                it.onClick(DialogCallbacks.onProgressCancelClick)
            }
        }
        progressDialog?.findViewById<Button>(R.id.update_frag_btn_negative)?.let {
            if (forceUpgrade) {
                it.hide()
            } else {
                it.onClick(DialogCallbacks.onProgressNegativeClick)
            }
        }
        progressDialog?.setCancelable(false)
        progressDialog?.findViewById<ProgressBar>(R.id.update_frag_progress_bar)?.progress = downloadProgress
        progressDialog?.findViewById<TextView>(R.id.update_frag_text_percent)?.text = "$downloadProgress%"
        progressDialog?.show()
    }

    suspend fun checkUpgrade() {
        when (val result = AppMarketManager.fetchMercuryAppResources()) {
            is Success -> {
                val upgradeInfo = result.data as List<MercuryAppRes>
                // Cleared before each evaluation so that a forced result from an earlier check
                // does not carry over.
                forceUpgrade = false
                if (upgradeInfo.isEmpty()) {
                    // Upgrade state is 0 when no upgrade is offered, 2 when at least one is
                    // available, and -1 when the fetch does not succeed.
                    AppPreferences.setUpgradeState(0)
                } else {
                    AppPreferences.setUpgradeState(2)
                    // If any entry is forced, the first entry is marked forced, even when it was
                    // optional itself. For example, a list whose modes are [1, 2] shows entry 0
                    // with mode 2.
                    val preferForce = upgradeInfo.any { it.upgradeMode == 2 }
                    val selected = upgradeInfo[0].apply { if (preferForce) upgradeMode = 2 }
                    if (selected.upgradeMode == 2) {
                        forceUpgrade = true
                        showUpgradeDialog(selected, ActivityUtils.getTopActivity())
                        // Forced upgrades skip both the once-a-day limit and the ignore_version
                        // check.
                        return
                    }
                    // Optional upgrades are offered at most once per day
                    val validDate = SimpleDateFormat("yyyy_MM_dd").format(System.currentTimeMillis())
                    val sp = AppPreferences.prefs
                    // A second call on the same day finds today's yyyy_MM_dd already stored and
                    // returns. The date is saved before the ignore check, so an ignored version
                    // still uses up that day's slot.
                    if (sp.getString("current_date", "null") == validDate) return
                    sp.edit().putString("current_date", validDate).apply()
                    // A version code stored under ignore_version suppresses the prompt for that
                    // exact version only; any other versionCode is shown.
                    if (sp.getInt("ignore_version", -1) != selected.versionCode) {
                        showUpgradeDialog(selected, ActivityUtils.getTopActivity())
                    }
                }
            }
            else -> {
                // Any result other than Success sets state -1 and clears forceUpgrade without
                // showing a dialog.
                AppPreferences.setUpgradeState(-1)
                Timber.tag("MainActivity").i("OkHttp check Mercury App upgrade: 网络连接失败")
                forceUpgrade = false
            }
        }
    }
}
