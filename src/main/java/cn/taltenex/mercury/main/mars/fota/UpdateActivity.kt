/*
 * Runs the firmware update screen. It offers the new version with its size and release notes,
 * starts or pauses the download, then shows the install, failure and Bluetooth-loss states.
 * viewShowType holds the current state. Each state's show method sets it together with the texts
 * and visibility of the DetailBinding views, and the one shared button chooses its action from it.
 * onCreate builds the bindings by hand, then launches coroutines that collect the UpdateManager
 * flows and the connection state and call the matching show method when a value arrives. Leaving
 * goes through finishFlow, which tidies the update according to the state before returning to the
 * guide or the main screen.
 */
package cn.taltenex.mercury.main.mars.fota

import androidx.core.view.ViewCompat as AccessibilityUtils

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope

import app.dispatch.ComponentActivityBase

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.FotaResponse
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.main.MainActivity
import cn.taltenex.mercury.main.mars.guide.GuideActivity

import com.amap.api.col._3nl.p6_2
import com.google.android.material.appbar.MaterialToolbar

import app.glasses.layout.DetailBinding

import app.fota.DownloadStateCollector
import app.fota.FvStartCoroutine
import app.fota.GeneralStatusCollector
import app.fota.ProgressCollector
import app.fota.UpdateClickListener
import app.fota.UpdateManager
import app.fota.UpdateStartCoroutine
import app.fota.UpdateStatusCollector

import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

import app.misc.DialogUtilsKt
import androidx.compose.runtime.currentComposerImpl
import app.misc.LocalizedStrings
import ui.ViewFinder
import app.misc.WindowUtils

import app.update.VersionUtils
import cn.taltenex.mercury.R

import widget.showToast

/**
 * State changes go through the show methods and pauseDownload, which set viewShowType together
 * with the views. binding and toolBarBinding are lateinit, so none of these may run before
 * onCreate assigns them.
 */
class UpdateActivity : ComponentActivityBase(1) {
    @JvmField
    val logTag = "UpdateActivity"
    /**
     * Current screen state. The shared button, the exit path and several flow collectors branch on
     * it. showNetError, showReleaseInfo and the panel helpers leave it unchanged.
     */
    @JvmField
    var viewShowType = ViewShowType.NEWVERSION
    private var statusType = cn.taltenex.mercury.main.mars.fota.UpdateManager.StatusType.IDLE
    private var firstConnect = true

    /**
     * Set only by pauseDownload, from its argument.
     */
    private var isDownloadPaused = false
    /** Whether the download was paused from this screen, as the Java status handler reads it. */
    val paused: Boolean get() = isDownloadPaused
    /** One-shot flag of the status handler: while set, an install-error status does not show the failure panel; each handled status clears it. */
    @JvmField var skipUpdate = false
    /**
     * Taken from the general settings by showInstalling just before it launches FvStartCoroutine
     * with this activity.
     */
    var firmwareVersion: String = ""
    /**
     * Time in milliseconds of the last activity result that carried requestCode; it stays 0 until
     * one arrives.
     */
    @JvmField var lastResultTime = 0L
    /**
     * onActivityResult compares incoming results against this code before stamping lastResultTime.
     */
    val requestCode = 1

    /**
     * Where the screen was opened from, read from the from_type extra. Only the value from_set_up
     * changes finishFlow: it sends the user to the guide instead of the main screen.
     */
    private var fromType = ""

    /**
     * Built by hand in onCreate from the inflated layout; every show method writes through it.
     */
    lateinit var binding: DetailBinding

    private lateinit var toolBarBinding: p6_2

    /** The tool bar binding, as the Java status handler reads it. */
    fun getToolBarBinding(): p6_2 = toolBarBinding

    /**
     * Injected holder of the release model, download progress and force flag. The collectors in
     * onCreate watch it, and the download and exit paths act on it.
     */
    @Inject
    lateinit var updateManager: UpdateManager

    /**
     * Grouped as the offer, download, Bluetooth-error and install phases. The state decides what
     * the dividerTop button does and whether the progress and force-flag flows may redraw the
     * screen.
     */
    enum class ViewShowType {
        NEWVERSION,

        DOWNLOADING,
        DOWNLOAD_PAUSED,
        ERROR_NET_DISCONNECTED,
        ERROR_NET_NOT_AVALIABLE,

        ERROR_BT_DISCONNECTED,
        ERROR_BT_CONNECTING,

        INSTALL_IDLE,
        INSTALLING,

        INSTALL_FAILED,
        INTSTALL_REBOOT,
        INSTALL_REBOOT_SUCCESS,
    }


    /**
     * Builds both bindings, picks the device image, wires the clicks and draws the offer. Only
     * then does it start the flow collectors, so their first redraws land on views that are
     * already set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra can return null, and calling toString on a null String? gives the text
        // "null". A missing extra therefore never equals from_set_up.
        fromType = (intent.getStringExtra("from_type") as String?).toString()

        val view = LayoutInflater.from(this).inflate(R.layout.update_activity, null, false)

        // Finds a child of the inflated layout or fails naming the missing view.
        fun requireView(id: Int): View = ViewFinder.findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required view is looked up and cast to its expected class. A missing id throws with
        // its resource name, and a wrong class throws a ClassCastException, so the layout and
        // these casts must change together.
        val constraintLayout1 = requireView(R.id.update_activity_view) as ConstraintLayout
        val textView1 = requireView(R.id.update_activity_view_2) as TextView
        val constraintLayout2 = requireView(R.id.update_activity_view_3) as ConstraintLayout
        val textView2 = requireView(R.id.update_activity_view_4) as TextView
        val constraintLayout3 = requireView(R.id.update_activity_view_5) as ConstraintLayout
        val textView3 = requireView(R.id.update_activity_view_6) as TextView
        val progressBar1 = requireView(R.id.update_activity_view_7) as ProgressBar
        val composeView = requireView(R.id.compose_view) as ComposeView
        val constraintLayout4 = requireView(R.id.update_activity_view_8) as ConstraintLayout
        val progressBar2 = requireView(R.id.update_activity_view_9) as ProgressBar
        val progressBar3 = requireView(R.id.update_activity_view_10) as ProgressBar
        val imageView1 = requireView(R.id.update_activity_view_11) as ImageView
        val imageView2 = requireView(R.id.force_update_activity_view) as ImageView
        requireView(R.id.update_activity_view_12) as LinearLayout
        val linearLayout = requireView(R.id.update_activity_view_13) as LinearLayout
        val scrollView = requireView(R.id.scroll_view) as NestedScrollView
        val textView4 = requireView(R.id.update_activity_view_14) as TextView
        val textView5 = requireView(R.id.update_activity_view_15) as TextView
        val textView6 = requireView(R.id.update_activity_view_16) as TextView
        val textView7 = requireView(R.id.update_activity_view_17) as TextView
        val textView8 = requireView(R.id.update_activity_view_18) as TextView
        val textView9 = requireView(R.id.update_activity_view_19) as TextView
        val textView10 = requireView(R.id.update_activity_view_20) as TextView
        val textView11 = requireView(R.id.update_activity_view_21) as TextView
        val textView12 = requireView(R.id.update_activity_view_22) as TextView
        val textView13 = requireView(R.id.update_activity_view_23) as TextView
        val textView14 = requireView(R.id.update_activity_view_24) as TextView
        val textView15 = requireView(R.id.force_exit) as TextView
        val textView16 = requireView(R.id.check_version) as TextView
        // The inflated root itself must be a ConstraintLayout; the same root is passed to both
        // bindings.
        val root = view as ConstraintLayout
        // The argument order must match the DetailBinding constructor exactly: views of the same
        // class could be swapped without any compile error.
        binding = DetailBinding(
            root,
            constraintLayout1, textView1, constraintLayout2, textView2, constraintLayout3,
            textView3, progressBar1, composeView, constraintLayout4, progressBar2, progressBar3,
            imageView1, imageView2, linearLayout, scrollView, textView4,
            textView5, textView6, textView7, textView8, textView9,
            textView10, textView11, textView12, textView13, textView14,
            textView15, textView16
        )
        val backIcon = requireView(R.id.update_activity_back_icon) as ImageView
        val toolbar = requireView(R.id.relay_controller_toolbar) as MaterialToolbar
        toolBarBinding = p6_2(root, backIcon, toolbar, 29)
        setContentView(binding.root)

        WindowUtils.setStatusBarStyle(this, false)
        (toolBarBinding.d as MaterialToolbar).setBackgroundColor(getColor(android.R.color.transparent))
        (toolBarBinding.d as MaterialToolbar).title = getString(R.string.fota_title)

        // Settings are read once here, so a later change of device type or cu does not swap the
        // image.
        val generalSettings = GeneralSettingsRepository.generalSettings
        val modelType = generalSettings.value.deviceType
        val cu = generalSettings.value.cu

        // Models starting with V3 or X3 get a picture. One specific cu value per model selects its
        // own image, and other values get the shared default. Any other model keeps the image set
        // in the layout.
        if (modelType.startsWith("V3")) {
            if (cu == "XRGF50-2D4FCN4") {
                (binding.playerView as ImageView).setImageResource(R.mipmap.update_activity_image_2)
            } else {
                (binding.playerView as ImageView).setImageResource(R.mipmap.update_activity_image)
            }
        }
        if (modelType.startsWith("X3")) {
            if (cu == "ARGF20-2B4FCN5") {
                (binding.playerView as ImageView).setImageResource(R.mipmap.update_activity_image_3)
            } else {
                (binding.playerView as ImageView).setImageResource(R.mipmap.update_activity_image)
            }
        }

        // One button serves every state. It starts or resumes the download on the offer and paused
        // screens, pauses while downloading, and installs once the package is ready. In all other
        // states it does nothing.
        binding.dividerTop.setOnClickListener {
            when (viewShowType) {
                ViewShowType.NEWVERSION, ViewShowType.DOWNLOAD_PAUSED -> startDownload()
                ViewShowType.DOWNLOADING -> pauseDownload(true)
                ViewShowType.INSTALL_IDLE -> UpdateClickListener(this, 0).onClick(it)
                else -> {}
            }
        }
        (binding.overlayLayout as ConstraintLayout).setOnClickListener {
            // overlayLayout is visible only when setPanelVisibility is called with showBottom set;
            // tapping it leaves through finishFlow.
            finishFlow()
        }
        (binding.containerLayout as ConstraintLayout).setOnClickListener {
            // containerLayout is shown by the failure and Bluetooth screens. With the link up, a
            // tap returns to the offer; otherwise it redraws the matching Bluetooth error screen.
            if (isConnected()) {
                showNewVersion()
            } else {
                checkConnectState()
            }
        }
        (toolBarBinding.c as ImageView).setOnClickListener {
            declineUpgrade()
        }

        showNewVersion()

        // UpdateStartCoroutine runs as a coroutine body with this activity. Each of the four
        // collector objects below is created inside its own coroutine of the lifecycle scope.
        lifecycleScope.launch(block = UpdateStartCoroutine(this))
        lifecycleScope.launch { DownloadStateCollector(this@UpdateActivity) }
        lifecycleScope.launch { ProgressCollector(this@UpdateActivity) }
        lifecycleScope.launch { UpdateStatusCollector(this@UpdateActivity) }
        lifecycleScope.launch { GeneralStatusCollector(this@UpdateActivity) }

        // Each new release model redraws the version, the size and the notes.
        lifecycleScope.launch {
            updateManager.romUpdateState.collect {
                showReleaseInfo()
            }
        }
        // A change of the force flag redraws only while the offer is on screen, so it cannot reset
        // a download or install view.
        lifecycleScope.launch {
            updateManager.isForceUpdate.collect {
                if (viewShowType == ViewShowType.NEWVERSION) showNewVersion()
            }
        }
        // Progress redraws only the downloading screen, so once paused, updates no longer
        // overwrite the paused title.
        lifecycleScope.launch {
            updateManager.downloadProgress.collect {
                if (viewShowType == ViewShowType.DOWNLOADING) showDownloading()
            }
        }
        // These three flows each act on one value only: completed true, failed true, available
        // false. The opposite value changes nothing.
        lifecycleScope.launch {
            updateManager.downloadCompleted.collect { completed ->
                if (completed) showInstallIdle()
            }
        }
        lifecycleScope.launch {
            updateManager.installFailed.collect { failed ->
                if (failed) showInstallFailed()
            }
        }
        lifecycleScope.launch {
            updateManager.networkAvailable.collect { available ->
                if (!available) showNetError()
            }
        }

        // ConnectionStateHandler does nothing for Connected, nor while the glasses restart to finish
        // the install. Recovery is handled by the second chain below.
        ConnectStateMachine.stateFlow
            .onEach(ConnectionStateHandler(this, null) as suspend (ConnectStateMachine.State) -> Unit)
            .launchIn(lifecycleScope)

        // Only Connected passes the filter. It returns to the offer only from the two Bluetooth
        // error screens and leaves the download and install screens alone.
        ConnectStateMachine.stateFlow
            .map { it is ConnectStateMachine.State.Connected }
            .filter { it }
            .onEach {
                if (viewShowType == ViewShowType.ERROR_BT_DISCONNECTED || viewShowType == ViewShowType.ERROR_BT_CONNECTING) {
                    showNewVersion()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Exit confirmation shown by declineUpgrade. onPositive is passed for two of the dialog's
     * callbacks and onNegative for one.
     */
    @Composable
    fun ConfrimDialog(
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        DialogUtilsKt.ConfirmDialog(
            LocalizedStrings.getString(R.string.fota_exit_title),
            LocalizedStrings.getString(R.string.fota_exit_message),
            LocalizedStrings.getString(R.string.negative_text),
            null, onPositive,
            onNegative,
            onPositive, currentComposerImpl(), 0, 8
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Timber.tag sets the tag for the next log call only, so it must stay directly before the
        // d call.
        Timber.tag(logTag)
        Timber.d("requestCode = $requestCode  resultCode = $resultCode")
        // Only results for this screen's own request code stamp the time.
        if (requestCode == this.requestCode) {
            lastResultTime = System.currentTimeMillis()
        }
    }

    /**
     * Leaves the screen, first tidying the update according to the state. A pending update is
     * cancelled from either Bluetooth error screen, a finished one has its package cleared, and a
     * failed install is reset. The cleanup runs in launched coroutines, while finish is called at
     * once.
     */
    fun finishFlow() {
        if (viewShowType == ViewShowType.ERROR_BT_DISCONNECTED || viewShowType == ViewShowType.ERROR_BT_CONNECTING) {
            lifecycleScope.launch {
                updateManager.cancelUpdate()
            }
        }

        if (viewShowType == ViewShowType.INSTALL_REBOOT_SUCCESS) {
            lifecycleScope.launch {
                updateManager.clearUpdatePackage()
            }
            // When opened from setup, the main screen is skipped here because the guide is started
            // below instead.
            if (fromType != "from_set_up") {
                startActivity(Intent(this@UpdateActivity, MainActivity::class.java))
            }
        } else if (viewShowType == ViewShowType.INSTALL_FAILED) {
            lifecycleScope.launch {
                updateManager.resetInstall()
            }
        }

        // Setup always returns to the guide with type set_up_guide, whatever the state.
        if (fromType == "from_set_up") {
            val intent = Intent(this@UpdateActivity, GuideActivity::class.java)
            intent.putExtra("type", "set_up_guide")
            startActivity(intent)
        }

        finish()
    }

    /**
     * decline the upgrade and quit the activity, defaultly.
     */
    fun declineUpgrade() {
        // On the offer screen it exits at once; in every other state the user must confirm first.
        if (viewShowType == ViewShowType.NEWVERSION) {
            finishFlow()
        } else {
            // A fresh state is created per call, so each call shows the dialog again even after an
            // earlier one was dismissed. setContent replaces any earlier dialog content.
            val showDialog = mutableStateOf(true)
            val hintView = binding.commentView as ComposeView
            hintView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            AccessibilityUtils.setAccessibilityDelegate(hintView, null)
            hintView.setContent {
                // Both buttons set the state to false, which removes the dialog on the next
                // recomposition; only the positive one then exits.
                if (showDialog.value) {
                    ConfrimDialog(
                        onPositive = {
                            showDialog.value = false
                            finishFlow()
                        },
                        onNegative = {
                            showDialog.value = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Back acts only while toolBarBinding.c is visible, and then asks to leave through
     * declineUpgrade. While it is invisible or gone, as on a forced offer, during install or after
     * a failed install, back is swallowed.
     */
    override fun onBackPressed() {
        if ((toolBarBinding.c as ImageView).visibility == View.VISIBLE) {
            declineUpgrade()
        } else if ((toolBarBinding.c as ImageView).visibility == View.GONE) {

        } else if ((toolBarBinding.c as ImageView).visibility == View.INVISIBLE) {

        } else {
            super.onBackPressed()
        }
    }

    /**
     * pause the download action.
     */
    fun pauseDownload(isPause: Boolean) {
        // The state becomes DOWNLOAD_PAUSED whatever isPause is, so the shared button then resumes
        // through startDownload.
        isDownloadPaused = isPause
        viewShowType = ViewShowType.DOWNLOAD_PAUSED
        // A title holding a slash, such as 12 MB / 40 MB, is placed into the paused-progress
        // string. Any other title, for example the plain download label, gives the bare paused
        // text.
        binding.titleView.text = if (binding.titleView.text.toString().matches(".+/.+".toRegex())) {
            getString(R.string.fota_paused_progress, binding.titleView.text.toString())
        } else {
            getString(R.string.fota_paused)
        }
        binding.loadingBar.visibility = View.INVISIBLE
        showMainPanel()
        showNewVersionHint()
        // setPanelVisibility runs last; it forces titleView visible, so the paused title set above
        // shows.
        setPanelVisibility(showDivider = true)
    }


    /**
     * Fills the version-and-size line and the release notes from the current release model. A
     * missing version gives an empty number, and a missing size counts as 0 before formatting.
     */
    fun showReleaseInfo() {
        val romUpdateModel = updateManager.romUpdateState.value
        val svn = romUpdateModel.getVERSION()?.getSVN() ?: ""
        val fileSize: Long = romUpdateModel.getFIRMWARE()?.getFILESET()?.getFILE()?.getSIZE()?.toLong() ?: 0
        val sizeStr = VersionUtils.formatSize(fileSize)

        (binding.authorView as TextView).text = "v" + svn + " | " + sizeStr

        (binding.tagView as TextView).text = updateManager.romUpdateState.value.let { model ->
            val system = Locale.getDefault().language
            // Keys are the language codes of the locales, for example de for Locale.GERMANY and ko
            // for Locale.KOREA, matched against the default locale's language. For a system set to
            // ru with empty Russian notes but English present, the English notes are shown.
            val contentMap = mapOf(
                // 英语
                Locale.ENGLISH.language to model.getDESCRIPTION()?.getEn(),
                // 中文
                Locale.CHINESE.language to model.getDESCRIPTION()?.getZh(),
                // 俄语
                "ru" to model.getDESCRIPTION()?.getRu(),
                // 德语
                Locale.GERMANY.language to model.getDESCRIPTION()?.getDe(),
                // 西班牙语
                "es" to model.getDESCRIPTION()?.getEs(),
                // 意大利语
                Locale.ITALY.language to model.getDESCRIPTION()?.getIt(),
                // 日语
                Locale.JAPANESE.language to model.getDESCRIPTION()?.getJa(),
                // 韩语
                Locale.KOREA.language to model.getDESCRIPTION()?.getKo(),
                // 法语
                Locale.FRANCE.language to model.getDESCRIPTION()?.getFr()
            )
            // 不支持系统的文案显示英语，如果没有英语的就显示中文，还没有的话就是空
            contentMap[system].takeIf { !it.isNullOrEmpty() }
                ?: model.getDESCRIPTION()?.getEn().takeIf { !it.isNullOrEmpty() }
                ?: model.getDESCRIPTION()?.getZh().takeIf { !it.isNullOrEmpty() } ?: ""
        }
    }

    /**
     * Resets the screen to the offer: the download label on the button, the release notes shown,
     * and the progress and failure panels hidden.
     */
    fun showNewVersion() {
        viewShowType = ViewShowType.NEWVERSION
        (binding.counterView as TextView).text = getString(R.string.fota_new_version)
        (binding.extraView as TextView).text = getString(R.string.fota_new_version_hint)
        binding.titleView.text = getString(R.string.fota_download)
        (binding.contentHolder as LinearLayout).visibility = View.GONE

        (binding.extraView as TextView).visibility = View.VISIBLE
        (binding.tagView as TextView).visibility = View.VISIBLE

        // setPanelVisibility also hides dividerBottom, so the force flag must be applied after it,
        // as here, or the forced-update view would stay gone.
        setPanelVisibility(showDivider = true)

        // A forced update shows dividerBottom and makes toolBarBinding.c invisible, so
        // onBackPressed ignores back.
        val isForce = updateManager.isForceUpdate.value
        binding.dividerBottom.visibility = if (isForce) View.VISIBLE else View.GONE
        (toolBarBinding.c as ImageView).visibility = if (isForce) View.INVISIBLE else View.VISIBLE

        (binding.contentLayout as ConstraintLayout).visibility = View.GONE
        binding.loadingBar.visibility = View.INVISIBLE
    }

    /**
     * Starts or resumes the download. With a file id, a download address and a version number, it
     * stores the total size, sends a fota_download_start payload with the file and version details
     * as JSON through BleResponsePipeline, and shows the downloading screen. Otherwise it asks
     * UpdateManager for the download data and shows the low-storage toast without changing the
     * screen.
     */
    fun startDownload() {
        updateManager.isPaused = false
        val fileId = updateManager.romDownloadState.value.getFILE_LIST()?.getFILE()?.getFILE_ID()
        val slaves = updateManager.romDownloadState.value.getSLAVE_LIST()?.getSLAVE()
        // The address joins the first slave host with the file's download path. An empty slave
        // list or a missing file gives null, which leads to the request path.
        val downloadUrl = if (!slaves.isNullOrEmpty()
            && updateManager.romDownloadState.value.getFILE_LIST()?.getFILE() != null
        ) {
            "https://" + updateManager.romDownloadState.value.getSLAVE_LIST().getSLAVE()[0] +
                    updateManager.romDownloadState.value.getFILE_LIST().getFILE().getDOWNLOAD_URL()
        } else {
            null
        }
        val svn = updateManager.romUpdateState.value.getVERSION()?.getSVN()

        run {
            try {
                // Read without null checks inside the try, so a missing firmware part throws, is
                // logged and ends at the toast.
                val checksum = updateManager.romUpdateState.value.getFIRMWARE().getFILESET().getFILE().getCHECKSUM()
                if (fileId != null && downloadUrl != null && svn != null) {
                    val size = updateManager.romUpdateState.value.getFIRMWARE()?.getFILESET()?.getFILE()?.getSIZE()
                    // An empty or 0 size keeps the previous total, while a null size passes this
                    // check and stores 0. Text that is not a number throws and ends at the toast.
                    if (size != "" && size != "0") {
                        updateManager.mutableDownloadProgress.value =
                            updateManager.mutableDownloadProgress.value.copy(totalOffset = size?.toLong() ?: 0L)
                    }
                    val gson = updateManager.gson
                    val version = updateManager.romUpdateState.value.getVERSION()
                    // checksum!! throws when the checksum is missing, so that case is also logged
                    // and ends at the toast. A missing fv or tv is sent as an empty string.
                    val json = gson.toJson(cn.taltenex.mercury.main.mars.fota.UpdateManager.FotaInfo(fileId, downloadUrl, svn, checksum!!, version?.getFV() ?: "", version?.getTV() ?: ""))
                    BleResponsePipeline.push(FotaResponse(Payload("fota_download_start", json)))
                    // return@run leaves only the run block, skipping the toast, so execution
                    // reaches showDownloading.
                    return@run
                }
                updateManager.scope.launch {
                    updateManager.requestRomDownload()
                }
            } catch (e: Exception) {
                Timber.e("startDownload,e=" + e.message)
            }
            showToast(this, getString(R.string.fota_storage_low), getDrawable(R.drawable.download_error_handler_image))
            // This return leaves startDownload, so the failure paths never reach showDownloading.
            return
        }
        showDownloading()
    }

    /**
     * show elementView on the bottom of upgrade pop-up.
     */
    fun showMainPanel() {
        (binding.footerHolder as NestedScrollView).visibility = View.VISIBLE
        (binding.contentLayout as ConstraintLayout).visibility = View.GONE
        // showMainPanel and resetMainPanel swap footerHolder and contentLayout. Each also hides
        // one further view: ratingView here, actionView there.
        binding.ratingView.visibility = View.INVISIBLE
    }

    fun resetMainPanel() {
        (binding.footerHolder as NestedScrollView).visibility = View.GONE
        (binding.contentLayout as ConstraintLayout).visibility = View.VISIBLE
        binding.actionView.visibility = View.INVISIBLE
    }

    /**
     * Sets the offer texts without touching viewShowType; the paused and install-ready screens
     * share it.
     */
    fun showNewVersionHint() {
        (binding.counterView as TextView).text = getString(R.string.fota_new_version)
        (binding.extraView as TextView).visibility = View.VISIBLE
        (binding.tagView as TextView).visibility = View.VISIBLE
        (binding.contentHolder as LinearLayout).visibility = View.GONE
    }

    /**
     * 显示正在下载页面
     */
    fun showDownloading() {
        // The state is set first, so the progress collector keeps redrawing this screen.
        viewShowType = ViewShowType.DOWNLOADING
        // A title ending in a bracketed part, such as X (12 MB / 40 MB), is cut to the bracketed
        // text, 12 MB / 40 MB. The bar is not updated in this branch; the next call takes the
        // other branch because the title no longer ends in a bracket.
        if (binding.titleView.text.toString()
                .matches(".*\\(([^)]+)\\)".toRegex())
        ) {
            binding.titleView.text =
                Pattern.compile(".*\\(([^)]+)\\)").matcher(binding.titleView.text)
                    .replaceAll("$1")
        } else {
            // Otherwise the title shows the downloaded size over the release file size, which
            // counts as 0 when missing.
            binding.titleView.text =
                VersionUtils.formatSize(updateManager.downloadProgress.value.currentOffset) +
                        " / " +
                        VersionUtils.formatSize(
                            (updateManager.romUpdateState.value.getFIRMWARE()?.getFILESET()?.getFILE()?.getSIZE()
                                ?.toLong() ?: 0)
                        )

            // The bar shows currentOffset against totalOffset, which startDownload set from the
            // file size.
            binding.loadingBar.progress =
                updateManager.downloadProgress.value.currentOffset.toInt()
            binding.loadingBar.max = updateManager.downloadProgress.value.totalOffset.toInt()
        }

        binding.loadingBar.visibility = View.VISIBLE
        showMainPanel()
        (binding.counterView as TextView).text = getString(R.string.fota_downloading)
        (binding.extraView as TextView).visibility = View.GONE
        (binding.tagView as TextView).visibility = View.GONE
        (binding.contentHolder as LinearLayout).visibility = View.VISIBLE
        setPanelVisibility(showDivider = true)
    }

    /**
     * 显示正在安装页面
     */
    fun showInstalling() {
        // Enters the install phase. It hides toolBarBinding.c so back is ignored, hides footerView
        // and shows the keep-close text in actionView.
        showMainPanel()
        viewShowType = ViewShowType.INSTALLING
        setPanelVisibility(showDivider = true)
        (binding.extraView as TextView).visibility = View.GONE
        (binding.tagView as TextView).visibility = View.GONE
        (binding.contentHolder as LinearLayout).visibility = View.VISIBLE
        binding.titleView.text = getString(R.string.fota_installing)
        (toolBarBinding.c as ImageView).visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.footerView.visibility = View.GONE

        binding.actionView.text = getString(R.string.fota_installing_keep_close)
        (binding.counterView as TextView).text = getString(R.string.fota_install_update)

        // The version is taken at this moment, before FvStartCoroutine is launched with this
        // activity.
        firmwareVersion =
            GeneralSettingsRepository.generalSettings.value.fv
        lifecycleScope.launch(block = FvStartCoroutine(this))
    }

    /**
     * Reached when downloadCompleted emits true or from the Java status handler; the shared button
     * then installs through UpdateClickListener.
     */
    private fun showInstallIdle() {
        viewShowType = ViewShowType.INSTALL_IDLE
        setPanelVisibility(showDivider = true)
        showMainPanel()
        showNewVersionHint()
        binding.loadingBar.visibility = View.INVISIBLE

        binding.titleView.text = getString(R.string.fota_install_update)

        (toolBarBinding.c as ImageView).visibility =
            if (updateManager.isForceUpdate.value) View.INVISIBLE else View.VISIBLE
        binding.footerView.visibility = View.INVISIBLE
    }


    /**
     * Reached when installFailed emits true or from the Java reboot-timeout task. show set to true
     * reveals containerLayout, whose tap retries through the connection check, and
     * toolBarBinding.c is gone, so back is ignored.
     */
    private fun showInstallFailed() {
        viewShowType = ViewShowType.INSTALL_FAILED
        resetMainPanel()
        binding.ratingView.visibility = View.VISIBLE
        binding.coverImage.setImageResource(R.drawable.update_activity_image)
        (binding.captionView as TextView).text = getString(R.string.fota_install_failed)
        (binding.extraState as TextView).text = getString(R.string.fota_install_failed_hint)
        setPanelVisibility(show = true, showDivider = true)

        binding.titleView.text = getString(R.string.fota_retry)

        binding.dateView.text = getString(R.string.fota_check_again)

        binding.loadingBar.visibility = View.INVISIBLE
        (toolBarBinding.c as ImageView).visibility = View.GONE
    }

    /**
     * Swaps in the download-failed panel but keeps viewShowType, so the shared button still
     * follows the previous state.
     */
    fun showNetError() {
        resetMainPanel()
        binding.ratingView.visibility = View.VISIBLE
        binding.coverImage.setImageResource(R.drawable.update_activity_cover_image)
        (binding.captionView as TextView).text = getString(R.string.fota_download_failed)
        (binding.extraState as TextView).text = getString(R.string.fota_download_failed_hint)
    }

    /**
     * containerLayout, visible here, rechecks the link when tapped. finishFlow cancels the update
     * from this state and from ERROR_BT_CONNECTING.
     */
    fun showBtDisconnected() {
        viewShowType = ViewShowType.ERROR_BT_DISCONNECTED

        resetMainPanel()
        setPanelVisibility(show = true, showDivider = true)
        binding.coverImage.setImageResource(R.drawable.cover_image)
        binding.loadingBar.visibility = View.INVISIBLE
        binding.titleView.text = getString(R.string.fota_reconnect)
        binding.dateView.text = getString(R.string.fota_check_again)
        (binding.captionView as TextView).text = getString(R.string.fota_bt_disconnected)
        (binding.extraState as TextView).text = getString(R.string.fota_bt_disconnected_hint)
    }

    /**
     * Builds on the disconnected screen, then changes the state and swaps titleView for the
     * expandableText progress bar. The order matters: showBtDisconnected sets both the state and
     * titleView.
     */
    fun showBtConnecting() {
        showBtDisconnected()
        viewShowType = ViewShowType.ERROR_BT_CONNECTING
        binding.titleView.visibility = View.GONE
        (binding.expandableText as ProgressBar).visibility = View.VISIBLE
    }

    /**
     * Connecting gives the connecting screen, and any state other than Connected gives the
     * disconnected one. Connected leaves the screen as it is.
     */
    fun checkConnectState() {
        val connState = ConnectStateMachine.stateFlow.value
        if (connState is ConnectStateMachine.State.Connecting) {
            showBtConnecting()
        } else if (connState !is ConnectStateMachine.State.Connected) {
            showBtDisconnected()
        }
    }

    /**
     * Set the visibility of upgrade pop-up's components.
     */
    private fun setPanelVisibility(
        show: Boolean = false,
        showDivider: Boolean = false,
        showBottom: Boolean = false
    ) {

        // Every call also resets the same fixed views: detailView, expandableText and
        // dividerBottom are hidden, and titleView, dateView and summaryView are shown. Callers
        // that need one of these changed must do it after the call.
        binding.detailView.visibility = View.GONE
        (binding.containerLayout as ConstraintLayout).visibility = if (show) View.VISIBLE else View.GONE
        binding.dividerTop.visibility = if (showDivider) View.VISIBLE else View.GONE
        (binding.overlayLayout as ConstraintLayout).visibility = if (showBottom) View.VISIBLE else View.GONE

        binding.titleView.visibility = View.VISIBLE
        binding.dateView.visibility = View.VISIBLE
        binding.summaryView.visibility = View.VISIBLE
        (binding.expandableText as ProgressBar).visibility = View.GONE
        (binding.dividerBottom as ProgressBar).visibility = View.GONE
    }

    /**
     * Static entry points for the Java handlers of this screen; each forwards to the instance
     * member.
     */
    companion object {
        /**
         * setPanelVisibility with its defaults, as the Java status handlers call it: a set bit of mask
         * (2 show, 4 showDivider, 8 showBottom; 1, a first parameter they do not pass, is always set)
         * leaves that flag at its default, false.
         */
        @JvmStatic
        @JvmName("setPanelVisibility\$default")
        fun setPanelVisibilityWithDefaults(activity: UpdateActivity, show: Boolean, showDivider: Boolean, showBottom: Boolean, mask: Int) {
            // For example, mask 6 with all three flags true passes show false, showDivider false
            // and showBottom true.
            activity.setPanelVisibility(
                show = mask and 2 == 0 && show,
                showDivider = mask and 4 == 0 && showDivider,
                showBottom = mask and 8 == 0 && showBottom
            )
        }

        /** The Compose compiler's stability flag ($stable), read by the Java lambdas of this screen. */
        const val STABILITY = 8

        /**
         * Only the Connected state counts; Connecting and every other state give false.
         */
        @JvmStatic
        fun isConnected(): Boolean {
            val connState = ConnectStateMachine.stateFlow.value
            return (connState is ConnectStateMachine.State.Connected)
        }

        /** The release info of the new version, as the Java status handler (StatusTypeHandler) shows it. */
        @JvmStatic
        fun showReleaseInfo(activity: UpdateActivity) {
            activity.showReleaseInfo()
        }

        /** The download-completed view, as the Java status handler (StatusTypeHandler) shows it. */
        @JvmStatic
        fun showInstallIdle(activity: UpdateActivity) {
            activity.showInstallIdle()
        }

        /** The install-failed screen, as the Java reboot-timeout task (TaskRunner kind 20) shows it. */
        @JvmStatic
        fun showInstallFailed(activity: UpdateActivity) {
            activity.showInstallFailed()
        }
    }
}
