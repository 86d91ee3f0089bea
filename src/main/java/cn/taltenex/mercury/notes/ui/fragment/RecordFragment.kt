/*
 * Shows the locally stored notes in a list filtered by four tabs, and lets the user open, share,
 * transcribe and delete them, one at a time or several in select mode. It also drives a panel that
 * imports notes from the glasses over Wi-Fi. refresh() rebuilds the list each time: it reloads all
 * notes, filters them by currentTab, may reverse them, and then updates the empty view, the delete
 * bar and the multi-select button. Tab changes, view-state emissions, deletions, finished imports
 * and transcription rounds all call it. Import buttons go through doImport into the repository.
 * The repository's uiState flows back through updateImportUiState while the view is resumed.
 * Dialogs, the state listener and the AppDelegate callback are released in onDestroyView, and
 * background jobs are cancelled in onDestroy.
 */
package cn.taltenex.mercury.notes.ui.fragment

import databinding.RecordBinding
import app.dialog3.MessageDialog
import ext.click
import json.JsonProvider
import stats.NoteResultTracker
import util.runOnMain
import util.showIconToast
import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.gallery.AppDelegate
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.transfer.FileTransferManager
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import cn.taltenex.mercury.gallery.transfer.task.TransferTask
import cn.taltenex.mercury.gallery.wifi.WifiImportStrategy
import cn.taltenex.mercury.main.MainViewModel
import cn.taltenex.mercury.notes.domain.NoteTransferRepository
import cn.taltenex.mercury.notes.domain.NoteTransferRepository.TransferUiState
import cn.taltenex.mercury.notes.ui.NoteDetailActivity
import cn.taltenex.mercury.notes.ui.NoteSTTActivity
import cn.taltenex.mercury.notes.ui.NotesMainActivity
import cn.taltenex.mercury.notes.ui.adapter.NoteItemAdapter
import cn.taltenex.mercury.notes.ui.holder.NoteImportUIHelper
import cn.taltenex.mercury.notes.ui.holder.NotesToolbarHelper
import cn.taltenex.mercury.notes.ui.util.NotesShareUtil
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.data.note.NoteTransferManager
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager
import cn.taltenex.mercury.record.net.AIProviderFactory
import cn.taltenex.mercury.record.net.ISttProvider
import cn.taltenex.mercury.record.net.NoteStateChecker
import cn.taltenex.mercury.record.util.LanguageUtil
import cn.taltenex.mercury.record.util.SpsUtil
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class RecordFragment : Hilt_RecordFragment() {

    /**
     * Assigned in onCreateView; any member that touches the views before then throws, because the
     * property is lateinit.
     */
    lateinit var binding: RecordBinding

    /**
     * initViews replaces this instance with a fresh adapter that has the listener, and that one is
     * attached to the RecyclerView.
     */
    @JvmField
    var adapter: NoteItemAdapter = NoteItemAdapter()

    /**
     * Starts at -1 so that the first selectTab(0) is not skipped by the same-tab check. Valid tabs
     * are 0 to 3, and refresh maps each one to a note filter.
     */
    private var currentTab = -1

    /**
     * Read only by refreshDeleteSection in select mode, so the host must assign it before select
     * mode can be entered.
     */
    lateinit var notesMainActivity: NotesMainActivity

    /**
     * Shared by the single and multiple delete dialogs, so a visible one of either kind blocks the
     * other from opening.
     */
    @JvmField
    var dialog: DialogFragment? = null

    /**
     * Holds the first-time import confirmation dialog while it is open; each of its callbacks
     * clears it.
     */
    private var dialogImport: DialogFragment? = null
    private var task: TransferTask? = null
    /**
     * Set through setMultBtn. Access is null-safe, so refreshing before it is set changes nothing.
     */
    var mMultipleImage: ImageView? = null

    private var handler = Handler(Looper.getMainLooper())

    lateinit var importUIHelper: NoteImportUIHelper

    lateinit var noteTransferRepository: NoteTransferRepository

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Background scope for loading and deleting notes. Because of the SupervisorJob, a failed job
     * does not cancel its siblings. The scope lives until onDestroy, which is beyond the view's
     * lifetime.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Taken once from the factory when the fragment is constructed, and exposed through
     * getSttProvider.
     */
    @JvmField val sttProvider = AIProviderFactory.getSttProvider()

    /**
     * Stops the Wi-Fi Direct session when Wi-Fi turns off, the hotspot turns on or location turns
     * off, since any of these breaks the transfer link. The callback is unregistered in
     * onDestroyView.
     */
    private val appDelegateCallback: AppDelegate.Callback = object : AppDelegate.Callback {
        override fun onWifiStateChange(enabled: Boolean) {
            if (!enabled) {
                TransferSessionManager.getInstance().stopWifidirect()
            }
        }

        override fun onWifiApStateChange(enabled: Boolean) {
            if (enabled) {
                TransferSessionManager.getInstance().stopWifidirect()
            }
        }

        override fun onLocationStateChange(enabled: Boolean) {
            if (!enabled) {
                TransferSessionManager.getInstance().stopWifidirect()
            }
        }

        // The string is parsed as JSON into a P2pConfig, not used as a bare address. A parse or
        // start failure shows the connect-fail panel on the main thread.
        override fun onGotMacAddress(macAddress: String?) {
            try {
                Timber.i("onGotMacAddress %s", macAddress)
                val p2pConfig = JsonProvider.get()
                    .fromJson(macAddress, TransferStateMachine.P2pConfig::class.java)
                TransferSessionManager.getInstance()
                    .startWifiDirect(activity, uiHandler, p2pConfig)
            } catch (e: Exception) {
                Timber.e(e, "Failed in onGotMacAddress")
                runOnMain {
                    importUIHelper.showConnectFailPanel()
                }
            }
        }

        override fun onGlassesConnectionStateChange(state: Int) {
            Timber.i("onGlassesConnectionStateChange %s", state)
        }
    }

    /**
     * Receives session results on the main looper. Only codes 0 (connect succeeded) and 1 (connect
     * failed) are acted on; all other codes are only logged.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        val TEST_CONNECT_SUCCESSFUL = 0
        val TEST_CONNECT_DEFEAT = 1
        val SHOW_GLASS_GALLERY = 2
        val FINISH_SYNC_THUMBNAIL = 3
        val SHOW_SOFTWARE_GALLERY = 4
        val STOP_TRANSFER_TIMER = 5

        override fun handleMessage(msg: Message) {
            val what = msg.what
            Timber.i("handleMessage $what")
            if (what == TEST_CONNECT_SUCCESSFUL) {
                Timber.i("TEST_CONNECT_SUCCESSFUL")
                // The transferring flag is cleared first, and an import starts only if the session
                // reports transfer mode as connected.
                FileTransferManager.setTransferring(false)
                if (TransferSessionManager.getInstance().isTransferModeConnected()) {
                    doImport()
                }
            } else if (what == TEST_CONNECT_DEFEAT) {
                Timber.i("TEST_CONNECT_DEFEAT")
                importUIHelper.showConnectFailPanel()
            }
        }
    }

    /**
     * Routes row actions from the adapter to screens and dialogs.
     */
    private val noteOpListener: NoteItemAdapter.NoteItemOpListener =
        object : NoteItemAdapter.NoteItemOpListener {
            override fun onClick(item: LocalNoteItem?, position: Int) {
                Timber.i("onClick $position")
                val intent = Intent(activity, NoteDetailActivity::class.java)
                intent.putExtra("item", item)
                // Started through the host activity with request code 1000, so the result goes to
                // the activity, not this fragment. The call throws if the fragment is detached.
                activity!!.startActivityForResult(intent, 1000)
            }

            override fun onExport(item: LocalNoteItem?, position: Int) {
                Timber.i("onExport $position")
                NotesShareUtil.shareNote(activity, item)
            }

            override fun onClickTransform(item: LocalNoteItem?, position: Int) {
                val intent = Intent(activity, NoteSTTActivity::class.java)
                intent.putExtra("item", item)
                // The extra "list" = true is passed so the STT screen can tell it was opened from
                // this list.
                intent.putExtra("list", true)
                startActivity(intent)
            }

            override fun onDelete(item: LocalNoteItem?, position: Int) {
                Timber.i("onDelete $position")
                // The item must be non-null here, or the call throws.
                showDeleteDialog(item!!)
            }

            override fun onCheckClick(item: LocalNoteItem?, position: Int) {
                Timber.i("onCheckClick $position")
                // A refresh updates the selected count and the delete bar after each check toggle.
                this@RecordFragment.refresh()
            }
        }

    /**
     * next runs only from inside the strategy's completion callback, so nothing further happens
     * unless the strategy calls it.
     */
    private fun beforeTransfer(next: () -> Unit) {
        Timber.i("note transfer")
        val strategy = WifiImportStrategy()
        strategy.`import`(requireActivity()) {
            next()
        }
    }

    /**
     * Single entry point for every import trigger: buttons, dialog confirm and a successful
     * connect test.
     */
    private fun doImport() {
        doImportNew()
    }

    private fun doImportNew() {
        doTransferGuide()
    }

    /**
     * The Wi-Fi, location and hotspot states are only logged, not used as gates. After a 50 ms
     * post on the main looper, startTransfer begins the transfer, whose progress returns through
     * uiState.
     */
    private fun doTransferGuide() = beforeTransfer {
        Timber.i("Current note size: ${RemoteRecordManager.recordList.list.size}")
        val delegate = AppDelegate.getInstance()
        Handler(Looper.getMainLooper()).postDelayed({
            val wifiEnabled: Boolean = delegate.isWifiEnabled()
            val locationEnabled: Boolean = delegate.isLocationEnabled()
            val wifiApEnabled: Boolean = AppDelegate.isWifiApEnabled()
            Timber.i("isWifiOn: $wifiEnabled")
            Timber.i("isLocation: $locationEnabled")
            Timber.i("isApOn: $wifiApEnabled")
            noteTransferRepository.startTransfer()
        }, 50L)
    }

    private fun initViews() {
        // Built with the fragment's lifecycleScope, not the view's, so the helper's coroutines can
        // outlive a destroyed view.
        importUIHelper = NoteImportUIHelper(binding.importPanel, lifecycleScope)

        binding.firstTab.click {
            selectTab(0)
        }
        binding.secondTab.click {
            selectTab(1)
        }
        binding.thirdTab.click {
            selectTab(2)
        }
        binding.fourthTab.click {
            selectTab(3)
        }

        // Each view-state emission reloads the list. The collector stops with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.viewState.collectLatest {
                refresh()
            }
        }
        // Asks for confirmation before stopping. Confirm stops Wi-Fi Direct and hides the panel;
        // cancel only closes the dialog.
        binding.importPanel.stopImportButton.click {
            val arguments = bundleOf(
                "title" to requireContext().getString(
                    R.string.dialog_confirm_top_stop_import
                ),
                "subtitle" to "",
                "textCancel" to requireContext().getString(R.string.action_cancel),
                "textConfirm" to requireContext().getString(R.string.dialog_stop)
            )
            MessageDialog().also { messageDialog ->
                messageDialog.arguments = arguments
                messageDialog.onConfirm = {
                    TransferSessionManager.getInstance().stopWifidirect()
                    this@RecordFragment.hideImportUI()
                }
                messageDialog.onCancel = { messageDialog.dismiss() }
                messageDialog.show(parentFragmentManager, "note_import_cancel")
            }
        }
        val linearLayoutManager = LinearLayoutManager(context)
        // No holders of view type 0 are kept in the recycled pool, so scrolled-out rows are
        // created anew instead of taken from it.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        adapter = NoteItemAdapter()
        adapter.setListener(noteOpListener)
        val defaultItemAnimator = DefaultItemAnimator()
        // Deleted rows animate out over 300 ms.
        defaultItemAnimator.removeDuration = 300L
        binding.recyclerView.setItemAnimator(defaultItemAnimator)
        binding.recyclerView.setAdapter(adapter)

        // On the first press ever, the stored flag is false. The press sets it and shows the
        // confirmation dialog, whose confirm calls doImport, and the retry count is not reset.
        // Every later press resets the retry count and imports directly.
        binding.importPanel.importButton.click {
            if (!SpsUtil.hasNoteImport(requireContext())) {
                SpsUtil.setNoteImport(requireContext(), true)
                showImportDialog()
            } else {
                TransferSessionManager.getInstance().resetRetryCount()
                doImport()
            }
        }

        // The reconnect, continue and retry buttons all act alike: they reset the session's retry
        // count and restart the same import path.
        binding.importPanel.reconnectButton.click {
            TransferSessionManager.getInstance().resetRetryCount()
            doImport()
        }

        binding.importPanel.continueButton.click {
            TransferSessionManager.getInstance().resetRetryCount()
            doImport()
        }

        binding.importPanel.retryButton.click {
            TransferSessionManager.getInstance().resetRetryCount()
            doImport()
        }

        // Passes the adapter's current full list and the checked positions in that list; the
        // indices are resolved only if the user confirms.
        binding.deleteLayout.click {
            Timber.i("handle multiple delete")
            val allNoteList: ArrayList<LocalNoteItem> = adapter.getNoteList()
            val checkedSet: HashSet<Int> = adapter.getCheckedSet()
            showMultipleDeleteDialog(allNoteList, checkedSet)
        }
    }

    /**
     * Shown only in select mode. With 0 selected, the delete icon and text use the disabled look.
     * For example, 3 of 5 selected gives a title with "{0}" replaced by 3 and all-selected false,
     * while 5 of 5 passes true.
     */
    private fun refreshDeleteSection() {
        if (NotesToolbarHelper.selectMode) {
            binding.deleteSection.isVisible = true
            val size = adapter.selectedSize
            if (size == 0) {
                binding.deleteIcon.setImageResource(R.drawable.delete_icon)
                val colorDisable: Int = MyApplication.instance.getColor(R.color.color_disable)
                binding.deleteText.setTextColor(colorDisable)
            } else {
                binding.deleteIcon.setImageResource(R.drawable.record_fragment_delete_icon)
                val colorEnable: Int = MyApplication.instance.getColor(R.color.color_enable)
                binding.deleteText.setTextColor(colorEnable)
            }
            val selectTitle: String =
                getString(R.string.notes_selected_count).replace("{0}", "$size")
            notesMainActivity.toolbarHelper.updateSelectTitle(
                selectTitle,
                adapter.selectedSize == adapter.itemCount
            )
        } else {
            binding.deleteSection.isVisible = false
        }
    }

    /**
     * Loads notes off the main thread, then shows the multi-select button only when the loaded
     * list is non-null and non-empty.
     */
    private fun refreshMultBtnStatus() {
        defaultScope.launch {
            var noteList = LocalNoteManager.loadNotes()
            withContext(Dispatchers.Main) {
                if (noteList == null || noteList.isEmpty()) {
                    mMultipleImage?.visibility = View.GONE
                } else {
                    mMultipleImage?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Repeated taps on the current tab are ignored. Every tab is deselected and then the chosen
     * one is highlighted; a value outside 0 to 3 leaves none selected but still refreshes. The
     * selection is cleared because its positions belong to the previous filtered list.
     */
    private fun selectTab(tab: Int) {
        if (tab == currentTab) {
            return
        }
        currentTab = tab
        binding.firstTab.isSelected = false
        binding.secondTab.isSelected = false
        binding.thirdTab.isSelected = false
        binding.fourthTab.isSelected = false
        when (currentTab) {
            0 -> {
                binding.firstTab.isSelected = true
                binding.firstTab.setTextColor(requireContext().getColor(R.color.black))
                binding.secondTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.thirdTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.fourthTab.setTextColor(requireContext().getColor(R.color.hint_color))
            }

            1 -> {
                binding.secondTab.isSelected = true
                binding.firstTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.secondTab.setTextColor(requireContext().getColor(R.color.black))
                binding.thirdTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.fourthTab.setTextColor(requireContext().getColor(R.color.hint_color))
            }

            2 -> {
                binding.thirdTab.isSelected = true
                binding.firstTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.secondTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.thirdTab.setTextColor(requireContext().getColor(R.color.black))
                binding.fourthTab.setTextColor(requireContext().getColor(R.color.hint_color))
            }

            3 -> {
                binding.fourthTab.isSelected = true
                binding.firstTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.secondTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.thirdTab.setTextColor(requireContext().getColor(R.color.hint_color))
                binding.fourthTab.setTextColor(requireContext().getColor(R.color.black))
            }
        }
        adapter.clearSelect()
        refresh()
    }

    /**
     * Does nothing while a delete dialog is visible; otherwise it drops any stale reference and
     * builds a new dialog.
     */
    private fun showDeleteDialog(item: LocalNoteItem) {
        if (dialog != null && dialog!!.isVisible) {
            return
        }
        dialog = null
        val arguments = bundleOf(
            "title" to requireContext().getString(R.string.notes_delete_title),
            "subtitle" to requireContext().getString(R.string.notes_delete_message),
            "textCancel" to requireContext().getString(R.string.action_cancel),
            "textConfirm" to requireContext().getString(R.string.notes_delete)
        )
        MessageDialog().also { messageDialog ->
            messageDialog.arguments = arguments
            // Removal runs on defaultScope. The refresh is switched back to Main because it
            // touches views.
            messageDialog.onConfirm = {
                defaultScope.launch {
                    LocalNoteManager.removeNote(item)
                    withContext(Dispatchers.Main) {
                        refresh()
                    }
                }
            }
            // Cancel dismisses the dialog and clears the field, so the next delete builds a new
            // dialog.
            messageDialog.onCancel = {
                dialog!!.dismiss()
                dialog = null
            }
            dialog = messageDialog
            messageDialog.isCancelable = true
            dialog!!.show(parentFragmentManager, "note_delete")
        }
    }

    /**
     * Same guard pattern as the delete dialog, but kept in its own field. Confirm closes the
     * dialog and then starts the import.
     */
    private fun showImportDialog() {
        if (dialogImport != null && dialogImport!!.isVisible) {
            return
        }
        dialogImport = null
        val arguments: Bundle = bundleOf(
            "title" to requireContext().getString(R.string.notes_import_title),
            "subtitle" to "",
            "textCancel" to requireContext().getString(R.string.action_cancel),
            "textConfirm" to requireContext().getString(R.string.notes_import_confirm)
        )
        MessageDialog().also { messageDialog ->
            messageDialog.arguments = arguments
            messageDialog.onConfirm = {
                dialogImport!!.dismiss()
                dialogImport = null
                doImport()
            }
            messageDialog.onCancel = {
                dialogImport!!.dismiss()
                dialogImport = null
            }
            dialogImport = messageDialog
            messageDialog.isCancelable = true
            dialogImport!!.show(parentFragmentManager, "note_import_dialog")
        }
    }

    /**
     * The field is cleared before the size check, so an empty selection both drops a stale
     * reference and shows nothing.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showMultipleDeleteDialog(
        allNoteList: ArrayList<LocalNoteItem>,
        checkedIndex: HashSet<Int>
    ) {
        if (dialog != null && dialog!!.isVisible) {
            return
        }
        dialog = null
        val size = checkedIndex.size
        if (size == 0) {
            return
        }
        val arguments = bundleOf(
            "title" to requireContext().getString(R.string.notes_delete_selected_title).replace("{0}", "$size"),
            "subtitle" to requireContext().getString(R.string.notes_delete_message),
            "textCancel" to requireContext().getString(R.string.action_cancel),
            "textConfirm" to requireContext().getString(R.string.notes_delete)
        )
        MessageDialog().also { messageDialog ->
            messageDialog.arguments = arguments
            messageDialog.onConfirm = {
                defaultScope.launch {
                    // Items are removed one by one, not by index from the manager, and the
                    // captured list is never changed, so each index stays valid for the whole
                    // loop. For example, checked {0, 2} in a 4-item snapshot removes the first and
                    // third notes, then refreshes once. The order of the HashSet decides the order
                    // of removal.
                    for (i in checkedIndex) {
                        val localNoteItem: LocalNoteItem = allNoteList.get(i)
                        LocalNoteManager.removeNote(localNoteItem)
                    }
                    withContext(Dispatchers.Main) {
                        refresh()
                    }
                }
            }
            messageDialog.onCancel = {
                dialog!!.dismiss()
                dialog = null
            }
            dialog = messageDialog
            messageDialog.isCancelable = true
            dialog!!.show(parentFragmentManager, "note_delete_multiple")
        }
    }

    /**
     * Builds the toast text from the note's languages. When toLanguage is -1, only the transcribe
     * template is used, with {0} set to the source language. Otherwise the translate template
     * fills {0} with the source language and {1} with the target language.
     */
    fun showToast(item: LocalNoteItem) {
        val sourceIndex = item.metaData.language
        var msg = MyApplication.instance.getString(R.string.notes_transcribe_language)
        val sourceLanguage = LanguageUtil.languageToString(sourceIndex)
        msg = msg.replace("{0}", sourceLanguage)
        if (item.metaData.toLanguage != -1) {
            val s1 = MyApplication.instance.getString(R.string.notes_translate_languages)
            val languageStr = LanguageUtil.languageToString(item.metaData.toLanguage)
            msg = s1.replace("{0}", sourceLanguage)
            msg = msg.replace("{1}", languageStr)
        }
        val drawable = MyApplication.instance.resources.getDrawable(R.mipmap.wifi_state_collector_image_2)
        showIconToast(MyApplication.instance, msg, drawable, 4)
    }

    /**
     * Receives transcription results. Success shows a toast on the main thread only if the note
     * still exists and is not the one whose STT screen is recorded as open. Every result is
     * tracked: 1 for success, 0 for failure.
     */
    private val noteStateListener = object : NoteStateChecker.NoteStateListener {
        override fun onItemSuccess(timestamp: Long) {
            val note = LocalNoteManager.loadByTimestamp(timestamp)
            // requireContext throws if this runs while the fragment is detached. The listener is
            // removed in onDestroyView.
            val showSttActivityTimestamp = SpsUtil.getShowSttActivityTimestamp(requireContext())
            if (note != null && timestamp != showSttActivityTimestamp) {
                MainScope().launch {
                    showToast(note)
                }
            }
            NoteResultTracker.track(1)
        }

        override fun onItemFail(timestamp: Long, message: String) {
            if (timestamp != SpsUtil.getShowSttActivityTimestamp(requireContext()) && isResumed) {
                MainScope().launch {
                }
            }
            NoteResultTracker.track(0)
        }

        // Reloads the list once per finished round, on the main thread.
        override fun onRoundFinish() {
            runOnMain {
                refresh()
            }
        }
    }

    /**
     * Idle leaves the panel as it is. An ImportError with size 0 is shown as finished with its
     * count. Error and Paused also recheck the multi-select button. Any other state hides the
     * panel.
     */
    fun updateImportUiState(it: TransferUiState) {
        if (it is TransferUiState.Idle) {
            return
        }
        when (it) {
            is TransferUiState.Finished -> {
                importUIHelper.showImportFinishUI(it.size)
                this.refresh()
            }

            is TransferUiState.ImportError -> {
                Timber.d("TransferUiState.ImportError it.size: ${it.size}")
                if (it.size == 0) {
                    importUIHelper.showImportFinishUI(it.count)
                } else {
                    importUIHelper.showImportErrorUI(it.count, it.size)
                    refreshMultBtnStatus()
                }
            }

            is TransferUiState.Paused -> {
                importUIHelper.showImportPausedUI(it.count, it.size)
                refreshMultBtnStatus()
            }

            is TransferUiState.Importing -> {
                // Shows a 1-based current item capped at the total. For example, count 3 of 5
                // shows 4/5, and count 5 of 5 would give 6, which is capped to 5/5.
                val count = it.count + 1
                importUIHelper.showImportingUI(if (count > it.size) it.size else count, it.size)
            }

            is TransferUiState.Waiting -> {
                importUIHelper.showWaitingPanel()
            }

            is TransferUiState.PreImport -> {
                importUIHelper.showPreImportUI(it.size)
            }

            is TransferUiState.Connecting -> {
                Timber.i("State into Connecting")
                importUIHelper.showConnectingPanel()
            }

            else -> {
                importUIHelper.hideImportUI()
            }
        }
    }

    fun clearSelect() {
        adapter.clearSelect()
    }

    /**
     * Exposes the same scope that onDestroy cancels, so callers' jobs end with the fragment.
     */
    fun getDefaultScope(): CoroutineScope {
        return this.defaultScope
    }

    fun getSttProvider(): ISttProvider {
        return this.sttProvider
    }

    fun hideImportUI() {
        importUIHelper.hideImportUI()
    }

    /**
     * The order matters here. Binding comes before initViews, which needs the views and creates
     * importUIHelper. Both come before selectTab(0), whose refresh uses the adapter.
     * noteTransferRepository must already be assigned, because prepareData is called on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here; the fragment framework
        // adds it.
        binding = RecordBinding.inflate(layoutInflater)
        initViews()
        selectTab(0)
        NoteTransferManager.init()
        NoteStateChecker.addListener(noteStateListener)
        noteTransferRepository.prepareData()

        // Collects only while the view is RESUMED and restarts on each resume, so the latest
        // transfer state is applied again when the screen returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                noteTransferRepository.uiState.collect {
                    updateImportUiState(it)
                }
            }
        }

        // On a BLE disconnect, an import that has not started yet is hidden
        ConnectStateMachine.stateFlow
            .filter { it == ConnectStateMachine.State.Disconnected }
            .onEach {
                Timber.i("BLE Disconnect. UI state is ${noteTransferRepository.uiState.value}")
                if (noteTransferRepository.uiState.value is TransferUiState.PreImport) {
                    importUIHelper.hideImportUI()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        return this.binding.root
    }

    /**
     * Dismisses open dialogs, stops note-state callbacks that would touch the view, and detaches
     * from AppDelegate, whose exit() is called here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null

        dialogImport?.dismiss()
        dialogImport = null

        NoteStateChecker.removeListener(noteStateListener)

        AppDelegate.getInstance().unregister(appDelegateCallback)
        AppDelegate.getInstance().exit()
    }

    /**
     * Cancels pending loads and deletions launched on defaultScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        defaultScope.cancel()
    }

    /**
     * Loads notes on the calling thread. Tab 0 shows all notes, tab 1 shows filter 1, tab 2 shows
     * filter 2 followed by filter 3, and tab 3 shows filter 0. When latest-first sort is off, the
     * whole result is reversed, so on tab 2 the order flips across both groups.
     */
    fun refresh() {
        Timber.i("refresh in VoiceFragment")
        var list: ArrayList<LocalNoteItem> = LocalNoteManager.loadNotes()
        if (currentTab == 1) {
            list = LocalNoteManager.filter(list, 1)
        }
        if (currentTab == 2) {
            val listNew = ArrayList<LocalNoteItem>()
            listNew.addAll(LocalNoteManager.filter(list, 2))
            listNew.addAll(LocalNoteManager.filter(list, 3))
            list = listNew
        }
        if (currentTab == 3) {
            list = LocalNoteManager.filter(list, 0)
        }
        if (!NotesToolbarHelper.sortOrderLatest) {
            list.reverse()
        }
        Timber.i("Current list: ${list.size}")
        adapter.refresh(list)
        if (list.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE)
            binding.emptyLayout.setVisibility(View.VISIBLE)
            // The empty message matches the tab. An unknown tab leaves the previous text.
            when (currentTab) {
                0 -> binding.emptyText.setText(R.string.notes_empty_all)
                1 -> binding.emptyText.setText(R.string.notes_empty_recordings)
                2 -> binding.emptyText.setText(R.string.notes_empty_calls)
                3 -> binding.emptyText.setText(R.string.notes_empty_imported)
            }
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE)
            binding.emptyLayout.setVisibility(View.GONE)
        }
        refreshDeleteSection()
        refreshMultBtnStatus()
    }

    /**
     * The refresh updates the selected count and the all-selected flag in the toolbar.
     */
    fun selectAll() {
        adapter.selectAll()
        refresh()
    }

    /**
     * Takes effect on the next refresh, which sets the button's visibility.
     */
    fun setMultBtn(imageView: ImageView) {
        mMultipleImage = imageView
    }

    /**
     * Applies the repository's current state again without waiting for a new emission.
     */
    fun updateImport() {
        updateImportUiState(noteTransferRepository.uiState.value)
    }
}
