/*
 * Shows the app's file history records in a list, keeps that list in step with a database-backed
 * view model and with changes under the app's files directory, and imports documents the user
 * picks. onCreate must run first: it binds the views by hand, builds the view model and adapter,
 * registers the LiveData observers and launches the collecting coroutines, and every other method
 * reads the lateinit fields it sets. The scroll container's top margin follows the shared
 * PrompterSettings transfer id and is recomputed on resume and on each history list event. Picked
 * documents arrive in onActivityResult, which for request 102 checks the extension and size before
 * importing. onDestroy stops the file watcher that onCreate started.
 */
package cn.taltenex.mercury.zalvalix.ui.activity

import app.media.MediaAdapter
import app.list.adapter.RecordListAdapter
import app.glasses.ActionClickListener
import app.glasses.settings.LambdaDispatcher as FileEventCallback
import databinding.ContentBinding
import app.lorromex.PrompterSettings
import app.history.LoudnessHolder
import app.zalvalix.ui.ImportFileCoroutine
import app.zalvalix.ui.ImportUriPermissionCoroutine
import app.zalvalix.ui.ObserveHistoryListCoroutine
import app.zalvalix.ui.ZalvalixViewModelFactory
import app.zalvalix.ui.HistoryClickListener
import app.zalvalix.ui.HistoryListObserver
import app.zalvalix.ui.HistoryListViewModelLoader
import app.zalvalix.ui.HistoryListObserver2
import app.zalvalix.ui.BaseStatusBarActivity
import app.zalvalix.ui.HistoryListScrollListener
import app.zalvalix.ui.HistoryListEventCollector
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.zalvalix.R
import app.countdown3.DialogGravity
import app.countdown3.MessageDialogFragment
import app.countdown3.TextDialogFragment
import app.history.FileChangeObserver
import app.history.ui.SelectedLayouts
import app.connectivity2.FileHistoryViewModel
import cn.taltenex.mercury.zalvalix.model.local.entity.FileHistory
import io.Closeables
import views.ViewFinder
import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ZalvalixHistoryListActivity : BaseStatusBarActivity() {

    val self = this
    /**
     * Created in onCreate with an empty list, so handleHistoryListEvent and updateEmptyState must
     * not run before onCreate.
     */
    lateinit var _adapter: RecordListAdapter
    /**
     * Request 101 results go straight to ImportUriPermissionCoroutine; request 102 results are
     * first checked for type and size.
     */
    val importFileRequestCode = 101
    val importUriRequestCode = 102
    /**
     * Stays "home" unless the launching intent carries a "sourceTab" string extra.
     */
    @JvmField var sourceTab: String = "home"

    lateinit var binding: ContentBinding
    lateinit var viewModel: FileHistoryViewModel
    lateinit var mediaAdapter: MediaAdapter

    /**
     * Holds the FileChangeObserver in its fileObserver field from onCreate until onDestroy clears
     * it.
     */
    lateinit var fileWatcher: LoudnessHolder

    /**
     * Shows the transfer-end message centered with arg_result true; the "FileTransferEndDialog"
     * tag is what lets onPause find and dismiss it.
     */
    override fun onLoadStart() {
        val localMessage = getString(R.string.toast_file_transfer_end)
        val dialog = MessageDialogFragment()
        dialog.arguments = Bundle().apply {
            putBoolean("arg_result", true)
            putString("arg_message", localMessage)
        }
        dialog.gravity = DialogGravity.CENTER
        dialog.dismissAction = HistoryListObserver(this, 6)
        dialog.show(supportFragmentManager, "FileTransferEndDialog")
    }

    /**
     * True whenever some file transfer id is recorded, that is, any value other than -1.
     */
    override fun needsProgressDialog(): Boolean = PrompterSettings.INSTANCE.fileTransferId != -1L

    fun updateTopMargin() {
        if (needsProgressDialog()) {
            val layoutParams =
                binding.scrollContainer.layoutParams as ViewGroup.MarginLayoutParams
            val context = binding.scrollContainer.context
            // Converts 54 dp to pixels with the screen density; for example a density of 3.0 gives
            // a 162 px margin.
            layoutParams.topMargin = (54 * context.resources.displayMetrics.density).toInt()
            // Assigning the params back makes the view lay itself out again; changing the margin
            // in place alone would not.
            binding.scrollContainer.layoutParams = layoutParams
        } else {
            resetTopMargin()
        }
    }

    /** A change of the router's transferring flag redraws the rows and the top margin. */
    fun handleHistoryListEvent(event: Any?) {
        _adapter.notifyDataSetChanged()
        updateTopMargin()
    }

    /** Each list the view model reads from the database goes to the adapter like the history observer's. */
    fun renderUiState(uiState: List<*>) {
        HistoryListObserver(this, 1).invoke(uiState)
    }

    fun resetTopMargin() {
        val layoutParams =
            binding.scrollContainer.layoutParams as ViewGroup.MarginLayoutParams
        binding.scrollContainer.context.let {
            layoutParams.topMargin =
                (0 * it.resources.displayMetrics.density).toInt()
            binding.scrollContainer.layoutParams = layoutParams
        }
    }


    /**
     * Leaves what was selected before: closes the rows whose swipe menu is open (as onResume does)
     * and empties the view model's selected files, so a new selection starts from nothing.
     */
    fun exitSelectionMode() {
        SelectedLayouts.layouts.forEach {
            (it as com.daimajia.swipe.SwipeLayout).c()
        }
        SelectedLayouts.layouts.clear()
        viewModel.selectedItems.value = emptySet<FileHistory>()
    }

    /**
     * isDeleting (the empty-list layout) follows whether the adapter still holds a file row
     * (dataType 1; headers do not count). Like the history observer, it is written only when it
     * differs.
     */
    fun updateEmptyState() {
        // For example, a list holding only header items counts as empty.
        val isEmpty = _adapter.items.none { (it as? FileHistory)?.dataType == 1 }
        if (viewModel.isDeleting.value != isEmpty) {
            viewModel.isDeleting.value = isEmpty
        }
    }

    /**
     * Hands the view model's last database list to history again, so its observer resubmits the
     * rows regrouped under their time headers.
     */
    fun loadHistory() {
        viewModel.history.value = viewModel.uiState.value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code other than RESULT_OK, such as a cancelled picker, ends handling here for
        // both requests.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK)
            return
        if (requestCode == importFileRequestCode) {
            val uri: Uri? = data?.data
            // A result without a data URI is ignored.
            if (uri != null) {
                lifecycleScope.launch(block = ImportUriPermissionCoroutine(this@ZalvalixHistoryListActivity, uri, null))
            }
        } else if (requestCode == importUriRequestCode) {
            val uri: Uri? = data?.data
            if (uri != null) {
                val extension = when (uri.scheme) {
                    "content" -> MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(
                            contentResolver.getType(uri)
                        )
                    "file" -> uri.path?.substringAfterLast('.', "")
                    else -> uri.toString().substringAfterLast('.', "")
                }?.let {
                    if (it.isBlank()) null
                    else it
                }?.lowercase()
                val resolver = contentResolver
                var cursor: Cursor? = null
                // Stays 0 when the query fails or the size column is null, so a file of unknown
                // size passes the size check below.
                var len = 0L
                try {
                    cursor = resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                    // A null cursor throws here and is caught below, which leaves len at 0.
                    if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                        len = cursor.getLong(0)
                    }
                } catch (e: Exception) {
                    Log.w("DocumentFile", "Failed query: $e")
                } finally {
                    // Runs in finally, so the cursor is handed to closeQuietly after both success
                    // and failure.
                    Closeables.closeQuietly(cursor)
                }
                // The type is checked before the size, so a large non-txt file gets the only-txt
                // message.
                if ("txt" != extension) {
                    val message = getString(R.string.message_only_txt_file)
                    TextDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("arg_text", message)
                        }
                        show(
                            supportFragmentManager, "ImportFailedDialog"
                        )
                    }
                } else if (len > 1024 * 1024) {
                    val message = getString(
                        R.string.message_file_size_too_large,
                        "1M"
                    )
                    TextDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("arg_text", message)
                        }
                        show(
                            supportFragmentManager, "ImportFailedDialog"
                        )
                    }
                } else {
                    // Launched in lifecycleScope, so the import is cancelled together with the
                    // activity's other coroutines.
                    lifecycleScope.launch(block = ImportFileCoroutine(this@ZalvalixHistoryListActivity, uri, null))
                }

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.zalvalix_history_list_activity, null, false)
        // Binds the layout's views; on a missing one, missingId holds its id
        var missingId = R.id.zalvalix_history_list_activity_view
        // Each lookup returns null from run at the first absent view, and missingId then names
        // that view for the exception below.
        val inflated = run {
            val backButton = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = R.id.cancel
            val titleView = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = R.id.view_by_id7
            val subtitleView = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run null
            missingId = R.id.zalvalix_history_list_activity_view_2
            val contentLayout = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run null
            missingId = R.id.web_activity_back_button
            val moreButton = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = R.id.zalvalix_history_list_activity_view_3
            val clearButton = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run null
            missingId = R.id.note_layout_view
            // The note layout is only required to exist; it is not passed into the binding.
            ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run null
            // The inflated root must be a ConstraintLayout, otherwise this cast throws.
            val root = view as ConstraintLayout
            missingId = R.id.zalvalix_history_list_activity_view_4
            val recyclerView = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run null
            missingId = R.id.zalvalix_history_list_activity_view_5
            val scrollContainer = ViewFinder.findChildViewById(missingId, view) as NestedScrollView? ?: return@run null
            ContentBinding(
                root,
                backButton,
                titleView,
                subtitleView,
                contentLayout,
                moreButton,
                clearButton,
                recyclerView,
                scrollContainer,
                1
            )
        }
        binding = inflated
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)
        setOnApplyWindowInsets(binding.root)

        val noGdFileHistoryDao =
            AppDatabase.getInstance(applicationContext).fileHistoryDao
        // Builds the media adapter on the DAO taken from the AppDatabase instance for the
        // application context.
        mediaAdapter = MediaAdapter(noGdFileHistoryDao)

        val extras = this.intent.extras
        // Falls back to "home" when there are no extras or the extra is missing.
        sourceTab = (extras?.getString("sourceTab") as String?) ?: "home"

        val viewModelFactory = ZalvalixViewModelFactory(this, 1)
        // ViewModelProvider returns the same FileHistoryViewModel for this activity across
        // recreation, so its LiveData values survive a rotation.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[FileHistoryViewModel::class.java]

        // The adapter reads the view model, so the view model has to exist first; rows arrive
        // later through the history observer.
        _adapter =
            RecordListAdapter(
                viewModel,
                arrayListOf(),
                HistoryListObserver(this, 4),
                HistoryListObserver(this, 5)
            )


        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = _adapter
        binding.recyclerView.itemAnimator = null  // 关闭动画

        binding.recyclerView.addOnScrollListener(HistoryListScrollListener(0))

        // This coroutine and the one below run in lifecycleScope, which onDestroy cancels.
        this@ZalvalixHistoryListActivity.lifecycleScope.launch(
            block = HistoryListEventCollector(
                this@ZalvalixHistoryListActivity,
                null
            )
        )

        this@ZalvalixHistoryListActivity.lifecycleScope.launch(
            block = HistoryListObserver2(
                this@ZalvalixHistoryListActivity,
                null
            )
        )

        // Registered before the initial values are set below; LiveData delivers the latest value
        // once the activity is started.
        viewModel.isLoading.observe(
            this, HistoryListObserver(
                this@ZalvalixHistoryListActivity,
                2
            )
        )

        viewModel.isDeleting.observe(
            this, HistoryListObserver(
                this@ZalvalixHistoryListActivity,
                3
            )
        )

        viewModel.isLoading.value = false
        // Writes false only when the value differs, so an already-false value is not dispatched
        // again.
        viewModel.isDeleting.apply {
            if (value != false) setValue(false)
        }

        binding.backButton.setOnClickListener(
            HistoryClickListener(
                this@ZalvalixHistoryListActivity,
                0
            )
        )
        binding.titleView.setOnClickListener(
            HistoryClickListener(
                this@ZalvalixHistoryListActivity,
                1
            )
        )
        binding.subtitleView.setOnClickListener(
            HistoryClickListener(
                this@ZalvalixHistoryListActivity,
                2
            )
        )
        binding.moreButton.setOnClickListener(
            HistoryClickListener(
                this@ZalvalixHistoryListActivity,
                3
            )
        )
        binding.clearButton.setOnClickListener(
            ActionClickListener(
                5
            )
        )

        // These coroutines run in lifecycleScope too, so onDestroy ends them.
        lifecycleScope.launch(block = ObserveHistoryListCoroutine(this@ZalvalixHistoryListActivity, null))
        lifecycleScope.launch(block = HistoryListViewModelLoader(this@ZalvalixHistoryListActivity, null))

        // Watches the app's private files directory; the observer is kept in fileObserver so
        // onDestroy can stop it.
        fileWatcher = LoudnessHolder(this).apply {
            val path: String? = filesDir.absolutePath
            val observer = FileChangeObserver(
                path!!,
                FileEventCallback(this, 13)
            )
            fileObserver = observer
            observer.startWatching()
        }

        fileWatcher.fileChanges.observe(this, HistoryListObserver(this, 0))
        // Uses the same observer kind and argument that renderUiState calls directly, so
        // loadHistory and renderUiState reach the adapter by one path.
        viewModel.history.observe(
            this,
            HistoryListObserver(this, 1)
        )

    }

    override fun onDestroy() {
        // Stops watching and drops the observer reference before the coroutines are cancelled and
        // the activity is destroyed.
        fileWatcher.apply {
            val observer = fileObserver as FileChangeObserver?
            observer?.stopWatching()
            fileObserver = null
        }
        lifecycleScope.cancel()
        super.onDestroy()
    }

    /**
     * Dismisses any open import-failure or transfer-end dialog; a missing tag gives null and the
     * safe call skips it.
     */
    override fun onPause() {
        super.onPause()
        (supportFragmentManager.findFragmentByTag("ImportFailedDialog") as TextDialogFragment?)?.apply {
            dismiss()
        }
        (supportFragmentManager.findFragmentByTag("FileTransferEndDialog") as MessageDialogFragment?)?.apply {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared SelectedLayouts list so rows opened before the pause do not stay
        // tracked.
        SelectedLayouts.layouts.forEach {
            (it as com.daimajia.swipe.SwipeLayout).c()
        }
        SelectedLayouts.layouts.clear()
        // The transfer id may have changed while the activity was paused, so the margin is
        // recomputed.
        updateTopMargin()
    }

    companion object {
        const val DEFAULT_CODE = 0x00000000
        // Class constants the Java callers read before using the class (0, a marker only).
        const val REQUEST_CODE = 0
        const val initMarker = 0
        const val initialIndex = 0

        @JvmStatic
        fun getAppVersion(context: ZalvalixHistoryListActivity): String {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                packageInfo.versionName.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                "Unknown"
            }
        }
    }
}
