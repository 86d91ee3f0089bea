/*
 * Runs a screen for writing or editing a titled script, saving it as a file-history record through
 * a view model and handing it to a connected device or remote-control screen. onCreate inflates
 * the binding, reads the intent extras and picks create or edit mode; create mode sets up the
 * editor at once, while edit mode launches ActivityUpdateTask. The open record is held in
 * fileHistory. Before a transfer or a remote-control start, its title, id, name and sizes are
 * copied into the shared PrompterSettings object. Connection state arrives from
 * ConnectStateMachine's flow, and click listeners, dialogs and lifecycle callbacks drive the
 * loading panel, the retry dialog and the Bluetooth checks.
 */
package cn.taltenex.mercury.zalvalix.ui.activity

import app.di.CallbackAdapter
import app.zalvalix.AnalyticsReporter
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.text.method.ScrollingMovementMethod
import android.view.ContextMenu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.glasses.ActionClickListener
import callbacks.ScrollCallback
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase
import cn.taltenex.mercury.zalvalix.viewmodel.BleConnectingViewModel
import app.media.MediaAdapter
import databinding.ActivityBinding
import app.countdown3.InfoDialogFragment
import app.countdown3.RetryDialogFragment
import app.countdown3.TextDialogFragment
import app.zalvalix.ui.ActivityTouchListener
import app.zalvalix.ui.ActivityUpdateTask
import app.zalvalix.ui.BaseStatusBarActivity
import app.zalvalix.ui.ConnectStateObserver
import app.zalvalix.ui.ZalvalixStateCollector2
import app.zalvalix.ui.DelayedHideTask
import app.zalvalix.ui.EditFocusListener
import app.zalvalix.ui.EditLayoutRunnable
import app.zalvalix.ui.DelayedRefreshJob
import app.zalvalix.ui.EditScreenCallback
import app.zalvalix.ui.EditTextWatcher
import app.zalvalix.ui.FileHistoryCoroutine
import app.zalvalix.ui.LoadFileHistoryJob
import app.zalvalix.ui.MaxLengthInputFilter
import app.zalvalix.ui.NoOpActionModeCallback
import app.zalvalix.ui.ResetSaveFlagAction
import app.zalvalix.ui.FlushBufferCoroutine
import app.zalvalix.ui.ZalvalixEditClickListener
import app.zalvalix.ui.ZalvalixEditLambda
import app.zalvalix.ui.ZalvalixViewModelFactory
import editor.TransferStartTask
import app.zalvalix.ui.ViewStateCollector
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import observers.LambdaObserver
import app.lorromex.PrompterSettings.INSTANCE as PrompterSettings
import androidx.core.widget.NestedScrollView
import app.history.DateUtils2
import app.history.ScrollChangeListener
import app.history.ScrollTracker
import app.connectivity2.ConnectState
import app.connectivity2.HistoryViewModel
import app.connectivity2.saveTextHistory
import app.connectivity2.saveTextWithEncoding
import app.connectivity2.StateDone
import app.connectivity2.StateIdle
import cn.taltenex.mercury.R

// 稿件编辑界面
class ZalvalixEditActivity : BaseStatusBarActivity() {
    companion object {
        // Class constants the Java callers read before using the class (0, a marker only).
        const val defaultFlags = 0
        const val DEFAULT_FLAGS = 0
        const val launchFlags = 0
        const val initMarker = 0

        /**
         * Switches to the main dispatcher and calls FlushBufferCoroutine as a one-argument suspend
         * function, passing the coroutine scope; the cast is what makes the object callable that
         * way, and the caller stays suspended until it returns.
         */
        @JvmStatic
        suspend fun saveText(
            ZalvalixEditActivity: ZalvalixEditActivity,
            it: EditText
        ) {
            withContext(Dispatchers.Main) {
                (FlushBufferCoroutine(
                    ZalvalixEditActivity, it, null
                ) as suspend (Any?) -> Unit)(this)
            }
        }

        /**
         * Launches DelayedRefreshJob in the activity's lifecycleScope and returns at once, so the
         * job is cancelled along with the activity.
         */
        @JvmStatic
        fun refresh(
            ZalvalixEditActivity: ZalvalixEditActivity
        ) {
            ZalvalixEditActivity.lifecycleScope.launch {
                DelayedRefreshJob(
                    ZalvalixEditActivity
                )()
            }
        }

        /**
         * Saves the current title and body in one of two ways. With an open record, it overwrites
         * that record by file name and id and returns the result if it is not null. With no
         * record, or a null result, it falls through and stores a new record as UTF-8. The view
         * text is read before switching to the IO dispatcher, so callers should be on the main
         * thread.
         */
        @JvmStatic
        suspend fun ensureHistory(
            ZalvalixEditActivity: ZalvalixEditActivity
        ): FileHistory? {
            ZalvalixEditActivity.fileHistory?.let { history ->
                val viewModel = ZalvalixEditActivity.viewModel
                val title = ZalvalixEditActivity.binding.titleInput.text.toString()
                val content = ZalvalixEditActivity.edit.get()?.text.toString()
                withContext(Dispatchers.IO) {
                    viewModel.saveTextWithEncoding(
                        history.fileName,
                        content,
                        title,
                        history.id
                    )
                }?.let { return it }
            }
            val viewModel = ZalvalixEditActivity.viewModel
            val title = ZalvalixEditActivity.binding.titleInput.text.toString()
            val content = ZalvalixEditActivity.edit.get()?.text.toString()
            return withContext(Dispatchers.IO) {
                viewModel.saveTextHistory(
                    Charsets.UTF_8,
                    content,
                    title
                )
            }
        }

        /**
         * Create mode makes the text selectable with the default selection toolbar. Otherwise
         * selection is off and the no-op action-mode callback is installed.
         */
        @JvmStatic
        fun configureEditText(
            ZalvalixEditActivity: ZalvalixEditActivity,
            isCreate: Boolean
        ) {
            ZalvalixEditActivity.binding.editText.apply {
                isVerticalScrollBarEnabled = false
                movementMethod = ScrollingMovementMethod.getInstance()
                isLongClickable = isCreate
                setOnLongClickListener(null)
                customSelectionActionModeCallback = if (isCreate) null
                else ZalvalixEditActivity.selectionCallback
                // This call runs last, so the focusable and long-clickable state it sets is the
                // one that stays.
                setTextIsSelectable(isCreate)
            }
        }

        @JvmStatic
        fun setEnabledWithAlpha(
            view: View,
            isEnabled: Boolean
        ) {
            // A disabled view is drawn at 40% opacity, so it looks inactive as well as ignoring
            // input.
            if (isEnabled) {
                view.alpha = 1.0f
                view.isEnabled = true
            } else {
                view.alpha = 0.4f
                view.isEnabled = false
            }
        }

        /**
         * Uses the focused view's window token if there is one, and otherwise falls back to the
         * decor view's token. HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
         */
        @JvmStatic
        fun hideKeyboard(context: Context) {
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = (context as? Activity)?.currentFocus
            if (view != null && view.windowToken != null) {
                imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } else {
                val window = (context as Activity).window
                if (window != null && window.decorView != null && window.decorView.windowToken != null) {
                    imm?.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        // Callers reload the screen's idle state under this name: the start row and its status.
        @JvmStatic
        fun loadInitialData(activity: ZalvalixEditActivity) = activity.loadInitialData()
    }
    /**
     * Created lazily on first read by the viewModels delegate.
     */
    val bleViewModel: BleConnectingViewModel by viewModels()
    /**
     * showImportFailedDialog reads the read-only view to choose its message.
     * checkBluetoothAndConnect sets it to false when Bluetooth is unavailable.
     */
    @JvmField val isImporting = MutableStateFlow(false)
    @JvmField val isImportingFlow = isImporting.asStateFlow()
    /**
     * Starts at StateIdle. checkBluetoothAndConnect treats StateDone as an existing connection and
     * skips restarting the state machine.
     */
    @JvmField val connectState = MutableStateFlow<ConnectState>(StateIdle)
    val connectStateFlow = connectState.asStateFlow()
    /**
     * Forwarded to RemoteControlActivity as the sourceTab extra.
     */
    var sourceTab: String = "home"
    /**
     * 64*4*1024 = 262144, the starting capacity of textBuffer; the StringBuilder can still grow
     * past it.
     */
    @JvmField var bufferCapacity: Int = 64*4*1024
    @JvmField val textBuffer: StringBuilder = StringBuilder(bufferCapacity)
    /**
     * -1 means no record was passed in, and onCreate then switches to create mode.
     */
    var fileHistoryId: Long = -1L
    @JvmField var lastTime = 0L
    @JvmField val scrollDelay = 1500
    var counter = 0
    var createMode = false
    /**
     * The record being edited; null until one is loaded or saved. onRetry, onLoadStart and
     * populateFromHistory use it as their source of transfer settings.
     */
    @JvmField var fileHistory: FileHistory? = null
    /**
     * Every access goes through get() with a safe call, because the reference can be cleared.
     */
    lateinit var edit: WeakReference<EditText>
    lateinit var repository: MediaAdapter
    /**
     * Assigned only in setupEditor, which is why onDestroy checks isInitialized before using it.
     */
    lateinit var scrollDetector: ScrollTracker
    @JvmField var speechJob: Job? = null
    @JvmField var collectJob: Job? = null
    lateinit var viewModel: HistoryViewModel
    @JvmField val timeoutMillis: Int = 1000
    /**
     * Character count above which onCreateContextMenu hides copy, paste, cut and select-all.
     */
    @JvmField val maxCopyLength: Int = 100000
    lateinit var binding: ActivityBinding
    /**
     * Created once. onStart registers it on the decor view and onStop removes it.
     */
    val insetsListener = EditScreenCallback(this, 2)
    val selectionCallback = NoOpActionModeCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any line below touches a view, the weak reference or the
        // focus listeners.
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnApplyWindowInsets(binding.root)
        // The progress panel stays visible until hidePanel runs; in create mode that happens
        // further down.
        binding.progressPanel.visibility = View.VISIBLE
        repository = MediaAdapter(AppDatabase.getInstance(applicationContext).fileHistoryDao)
        edit = WeakReference<EditText>(binding.editText)
        viewModel = ViewModelProvider(
            this,
            ZalvalixViewModelFactory(this, 0)
        )[HistoryViewModel::class.java]
        edit.get()?.apply {
            onFocusChangeListener = EditFocusListener(this@ZalvalixEditActivity, 0)
        }
        binding.titleInput.apply {
            onFocusChangeListener = EditFocusListener(this@ZalvalixEditActivity, 1)
        }
        viewModel.isLoading.observe(
            this,
            LambdaObserver(1, EditScreenCallback(this, 0))
        )
        viewModel.isSelecting.observe(
            this,
            LambdaObserver(1, EditScreenCallback(this, 1))
        )
        lifecycleScope.launch {
            ViewStateCollector(
                activity = this@ZalvalixEditActivity
            )
        }
        // A missing id key, or an intent with no extras at all, gives -1.
        fileHistoryId = intent.extras?.getLong("fileHistoryId", -1L) ?: -1L
        createMode = intent.extras?.getBoolean("isCreateMode") ?: false
        val showExistingDialog = intent.extras?.getBoolean("showExistingDialog") ?: false
        sourceTab = intent.extras?.getString("sourceTab") ?: "home"
        // An explicit create flag wins. Otherwise an id of 42 starts ActivityUpdateTask, while no
        // id (-1) forces create mode.
        if (!createMode) {
            if (fileHistoryId != -1L) {
                lifecycleScope.launch {
                    ActivityUpdateTask(
                        activity = this@ZalvalixEditActivity
                    )
                }
            } else {
                createMode = true
            }
        }
        // Each connection state is passed to a new ConnectStateObserver; collection stops when
        // lifecycleScope is cancelled.
        ConnectStateMachine.stateFlow
            .onEach { state ->
                (ConnectStateObserver(
                    this@ZalvalixEditActivity, null
                ) as suspend (Any?) -> Unit)(state)
            }
            .launchIn(lifecycleScope)
        lifecycleScope.launch {
            ZalvalixStateCollector2(this@ZalvalixEditActivity)
        }
        // The integer given to each listener selects its action, so the four edit-screen buttons
        // share one listener class.
        binding.backButton.setOnClickListener(ActionClickListener(4))
        binding.imgBack.setOnClickListener(
            ZalvalixEditClickListener(
                this@ZalvalixEditActivity,
                0
            )
        )
        binding.imgClose.setOnClickListener(
            ZalvalixEditClickListener(
                this@ZalvalixEditActivity,
                1
            )
        )
        binding.saveButton.setOnClickListener(
            ZalvalixEditClickListener(
                this@ZalvalixEditActivity,
                2
            )
        )
        binding.loadingRow.setOnClickListener(
            ZalvalixEditClickListener(
                this@ZalvalixEditActivity,
                3
            )
        )
        // Only create mode does this setup here. The edit path launched above does not run these
        // steps in onCreate.
        if (createMode) {
            hidePanel()
            lifecycleScope.launch {
                DelayedHideTask(
                    activity = this@ZalvalixEditActivity
                )
            }
            // The header time is the current moment, formatted in DateUtils2's zone with the
            // screen's pattern string.
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance(DateUtils2.zone)
            calendar.timeInMillis = now
            val pattern = getString(R.string.edit_screen_callback_pattern)
            binding.timeText.text = DateUtils2.formatDate(calendar, pattern)
            binding.titleInput.postDelayed(
                EditLayoutRunnable(this, 0),
                200L
            )
            // Starts the send row enabled, full opacity.
            setEnabledWithAlpha(binding.loadingRow, true)
            setupEditor()
            addTextWatchers()
        }
    }

    override fun onDestroy() {
        // Clears the edited text before the scope and the jobs are cancelled. The jobs are also
        // set to null so no handle outlives the activity.
        edit.get()?.editableText?.clear()
        lifecycleScope.cancel()
        collectJob?.cancel()
        collectJob = null
        speechJob?.cancel()
        speechJob = null
        if (::scrollDetector.isInitialized) scrollDetector.clearListeners()
        super.onDestroy()
    }

    /**
     * runOnUiThread makes the dialog and panel changes happen on the main thread whichever thread
     * calls this.
     */
    override fun onRetry() = runOnUiThread {
        // Transfer settings are copied from the open file before the dialog is shown again; with
        // no open file the user is told to re-enter. The router's file sender calls this from its
        // background scope; the dialog and panels change on the UI thread.
        fileHistory?.let {
            PrompterSettings.fileTransferId = it.id
            PrompterSettings.run {
                contentTitle = it.contentTitle
                // Inside run, names resolve against PrompterSettings first, ahead of the
                // activity's own fileHistoryId.
                fileHistoryId = it.id
                fileName = it.fileName
                fileByteSize = it.byteSize
                fileLength = it.contentLength
            }
            showTransferProgressDialog()
        } ?: Toast.makeText(this, "Data exception! Please re-enter!", Toast.LENGTH_SHORT).show()
    }

    // Hides the clipboard actions when the edited text is longer than maxCopyLength
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        view: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // Each of the four items below gets the same check. With 100001 characters an item is
        // hidden, and with 100000 it is shown. If the view is not an EditText, the length is null
        // and the item is shown.
        super.onCreateContextMenu(menu, view, menuInfo)
        menu?.let {
            it.findItem(android.R.id.copy)?.let {
                val length = (view as? EditText)?.editableText?.length
                if (length != null && length > maxCopyLength) {
                    Timber.d("copy length:$length isVisible = false")
                    it.isVisible = false
                } else it.isVisible = true
            }
            it.findItem(android.R.id.paste)?.let {
                val length = (view as? EditText)?.editableText?.length
                if (length != null && length > maxCopyLength) {
                    Timber.d("paste length:$length isVisible = false")
                    it.isVisible = false
                } else it.isVisible = true
            }
            it.findItem(android.R.id.cut)?.let {
                val length = (view as? EditText)?.editableText?.length
                if (length != null && length > maxCopyLength) {
                    Timber.d("cut length:$length isVisible = false")
                    it.isVisible = false
                } else it.isVisible = true
            }
            it.findItem(android.R.id.selectAll)?.let {
                val length = (view as? EditText)?.editableText?.length
                if (length != null && length > maxCopyLength) {
                    Timber.d("selectAll length:$length isVisible = false")
                    it.isVisible = false
                } else it.isVisible = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The job is cancelled but not set to null; onDestroy clears the field.
        collectJob?.cancel()
    }

    fun setupEditor() {
        // Both layout runnables are posted, so they run after the view's next layout pass.
        edit.get()?.post(EditLayoutRunnable(this, 1))
        Timber.d("editSetPadding isAddPaddingBottom:true")
        edit.get()?.post(EditLayoutRunnable(this, 2))
        fileHistory?.let { history ->
            val previewContent = history.previewContent
            // The prompt text is the first 15 characters of the preview. For example, "Hello
            // wonderful world" becomes "Hello wonderful", and a shorter preview is kept whole.
            PrompterSettings.promptText =
                if (previewContent.length > 15) previewContent.take(15) else previewContent
            PrompterSettings.currentPromptIndex = 0
        }
        val scrollView = binding.scrollView as NestedScrollView
        val tracker = ScrollTracker(scrollView)
        val callback = ScrollCallback(this, tracker, 21)
        // One tracker receives both scroll-change and touch events. It is stored in scrollDetector
        // so onDestroy can clear its listeners.
        tracker.clearListeners()
        tracker.listener = callback
        scrollView.setOnScrollChangeListener(ScrollChangeListener(tracker))
        scrollView.setOnTouchListener(ActivityTouchListener(tracker, 2))
        scrollDetector = tracker
        registerForContextMenu(binding.editText)
        // Replaces every existing input filter with the single length filter.
        binding.editText.filters = arrayOf<InputFilter>(
            MaxLengthInputFilter(
                this,
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        lifecycleScope.launch {
            (ResetSaveFlagAction(
                this@ZalvalixEditActivity, null
            ) as suspend (Any?) -> Unit)(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the stored intent lets later getIntent calls see the new extras.
        setIntent(intent)
        Timber.d("onNewIntent")
        val showExistingDialog = intent.extras?.getBoolean("showExistingDialog") ?: false
        if (showExistingDialog) {
            PrompterSettings.speechCompleted = false
            // Any dialog already showing under this tag is dismissed first, so only one completion
            // dialog exists. dismissAllowingStateLoss also works after the state has been saved.
            val existingDialog = supportFragmentManager.findFragmentByTag("CompleteSpeechDialog") as? InfoDialogFragment
            existingDialog?.dismissAllowingStateLoss()
            InfoDialogFragment().apply {
                arguments = Bundle()
            }.show(supportFragmentManager, "CompleteSpeechDialog")
        }
    }

    override fun onStart() {
        super.onStart()
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView,
            CallbackAdapter(insetsListener, 20)
        )
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so the insets callback is attached only while the screen is
        // visible.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
    }

    override fun onLoadStart() {
        // Does nothing without an open record. Otherwise it resets isSpeaking, copies the record
        // into PrompterSettings, and opens the remote-control screen with a countdown flag.
        fileHistory?.let { history ->
            AnalyticsReporter.reportZalvalixSession(appVersion)
            PrompterSettings.run {
                isSpeaking = false
                contentTitle = history.contentTitle
                fileHistoryId = history.id
                fileName = history.fileName
                fileByteSize = history.byteSize
                fileLength = history.contentLength
            }
            val intent = Intent(this, RemoteControlActivity::class.java)
            intent.putExtra("sourceTab", sourceTab)
            intent.putExtra("isCountdown", true)
            startActivity(intent)
        }
    }

    override fun onLoadFailed() { }

    /**
     * A finished load puts the send row back in its idle state.
     */
    override fun onLoadFinished() { resetLoading() }

    /**
     * Falls back to "Unknown" when the package lookup fails. A null versionName becomes the text
     * "null".
     */
    val appVersion: String get() =
        try {
            packageManager.getPackageInfo(packageName, 0).versionName.toString()
        } catch (_: PackageManager.NameNotFoundException) {
            "Unknown"
        }

    /**
     * True only when a transfer id is set and it differs from the open record. Transfer 7 with
     * record 9 gives true, 7 with 7 gives false, and -1 always gives false.
     */
    override fun needsProgressDialog(): Boolean =
        fileHistory?.id != PrompterSettings.fileTransferId &&
        PrompterSettings.fileTransferId != -1L

    override fun onCancel() {
        // Brings the loading panel back, then dismisses the retry dialog found by its tag.
        showPanel()
        val dialog = supportFragmentManager.findFragmentByTag("ZalvalixFileTransferProgressDialog")
        if (dialog != null)
            (dialog as RetryDialogFragment).dismiss()
    }

    fun showTransferProgressDialog() {
        // On the main thread, lifecycleScope starts this task at once and runs it up to its first
        // suspension before the dialog below is created.
        lifecycleScope.launch {
            TransferStartTask(
                activity = this@ZalvalixEditActivity
            )
        }
        val dialog = RetryDialogFragment()
        dialog.arguments = Bundle()
        // The dialog's retry and cancel actions call back into this activity, selected by indices
        // 1 and 2.
        dialog.onRetry = ZalvalixEditLambda(this, 1)
        dialog.onCancel = ZalvalixEditLambda(this, 2)
        dialog.show(supportFragmentManager, "ZalvalixFileTransferProgressDialog")
        hideLoadingPanel()
    }

    fun waitForConnection() {
        // The launch returns at once, and the save finishes later in lifecycleScope.
        lifecycleScope.launch {
            // Saves the edited script (ensureHistory) and keeps the saved record as fileHistory.
            with(LoadFileHistoryJob(this@ZalvalixEditActivity)) { invoke() }
        }
    }

    fun checkBluetoothAndConnect() {
        // There are three cases. With no adapter or Bluetooth off, it shows the failure dialog and
        // ends importing. With an existing connection, it goes straight to populateFromHistory.
        // Otherwise it restarts the connection state machine.
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            showImportFailedDialog()
            isImporting.value = false
        }
        else if (connectStateFlow.value == StateDone) {
            populateFromHistory()
        } else {
            // Reading the property creates the lazily provided view model
            bleViewModel.let {
                ConnectStateMachine.triggerForceAsRoleUnknown()
                ConnectStateMachine.start(false)
            }
        }
    }

    fun populateFromHistory() {
        fileHistory?.let { history ->
            if (PrompterSettings.promptText == "") {
                val previewContent = history.previewContent
                PrompterSettings.promptText =
                    if (previewContent.length > 15) previewContent.take(15) else previewContent
                PrompterSettings.currentPromptIndex = 0
            }
            PrompterSettings.run {
                contentTitle = history.contentTitle
                fileHistoryId = history.id
                fileName = history.fileName
                fileByteSize = history.byteSize
                fileLength = history.contentLength
            }
            // The record is passed to FileHistoryCoroutine in lifecycleScope after the shared
            // settings have been updated.
            lifecycleScope.launch {
                (FileHistoryCoroutine(
                    this@ZalvalixEditActivity, history, null
                ) as suspend (Any?) -> Unit)(this)
            }
        } ?: Toast.makeText(this, "Data exception! Please re-enter!", Toast.LENGTH_SHORT).show()
    }

    fun showImportFailedDialog() {
        // Any earlier failure dialog is dismissed, so a repeat call shows just one.
        supportFragmentManager
            .findFragmentByTag("ImportFailedDialog")
            ?.let { (it as TextDialogFragment).dismiss() }
        // While an import is running the text reports a failed import. Otherwise it reports that
        // the glasses are disconnected.
        val message: String = if (isImportingFlow.value) getString(R.string.prompter_import_failed)
        else getString(R.string.prompter_glasses_disconnected)
        val dialog = TextDialogFragment()
        val arguments = Bundle()
        arguments.putString("arg_text", message)
        dialog.arguments = arguments
        dialog.show(supportFragmentManager, "ImportFailedDialog")
    }

    fun addTextWatchers() {
        // Index 0 watches the title and index 1 watches the body.
        binding.titleInput.addTextChangedListener(EditTextWatcher(this, 0))
        edit.get()?.addTextChangedListener(EditTextWatcher(this, 1))
    }

    fun showPanel() {
        // The visibility is written only when it changes; hideLoadingPanel does the same.
        if (binding.loadingPanel.visibility != View.VISIBLE)
            binding.loadingPanel.visibility = View.VISIBLE
    }

    fun resetLoading() {
        // The row is re-enabled every time. The text and the spinner are reset only when the
        // status does not already show the send label.
        binding.loadingRow.isEnabled = true
        if (binding.statusText.text == getString(R.string.prompter_send)) return
        binding.statusText.text = getString(R.string.prompter_send)
        binding.imgLoading.visibility = View.GONE
        binding.imgLoading.clearAnimation()
    }

    fun hidePanel() { binding.progressPanel.visibility = View.GONE }

    /**
     * Same effect as resetLoading, under the name the companion exposes.
     */
    fun loadInitialData() = resetLoading()

    fun hideLoadingPanel() {
        if (binding.loadingPanel.visibility != View.GONE)
            binding.loadingPanel.visibility = View.GONE
    }
}
