package cn.taltenex.mercury.gallery.x3

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.internal.MediaItemViewModel
import cn.taltenex.mercury.gallery.view.dialog.ConfirmDialog
import cn.taltenex.mercury.gallery.x3.data.ImageModel
import cn.taltenex.mercury.gallery.x3.data.filterByTab
import cn.taltenex.mercury.gallery.x3.ui.GalleryContent
import cn.taltenex.mercury.gallery.x3.ui.GalleryOption
import cn.taltenex.mercury.gallery.x3.ui.GalleryTab
import G7.u_2
import timber.log.Timber

/**
 * The Gallery tab: the media imported from the glasses, by tab, with multi-select actions and the
 * import tip. The screen itself is GalleryFragmentContent; this class holds its state and actions.
 */
class GalleryFragment : Hilt_GalleryFragment() {

    enum class Dialog { None, Delete, StopConfirm, Save }

    val viewModel: GalleryViewModel by viewModels()

    /** Answers whether a photo still has algorithm work pending (MediaItemViewModel.isPhotoAlgoExists). */
    val algoProcessingViewModel: MediaItemViewModel by viewModels()

    val dialog = mutableStateOf(Dialog.None)
    val selectedImages = mutableStateOf<Set<ImageModel>>(emptySet())
    val isSelecting = mutableStateOf(false)
    val currentTab = mutableStateOf(TAB_ALL)
    private val tabsState = mutableStateOf(BASE_TABS)

    /** The tabs shown; the mix tabs are there only while some item is a mix record or shot. */
    val tabs: List<GalleryTab>
        get() = tabsState.value

    private val systemSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleSystemSettingsResult(this, it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        val content = GalleryFragmentContent(this, composeView)
        composeView.setContent { content.Content() }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.checkRemoteUpdates(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logEnter()
    }

    override fun onPause() {
        super.onPause()
        viewModel.logExit()
    }

    fun setMixTab(images: List<ImageModel>) {
        val mixTabs = listOf(TAB_MIX_RECORD, TAB_MIX_SHOT).filter { images.filterByTab(it).isNotEmpty() }
        val newTabs = BASE_TABS.take(3) + mixTabs + BASE_TABS.drop(3)
        if (newTabs != tabsState.value) {
            tabsState.value = newTabs
        }
        // A mix tab that disappears takes the selection back to All.
        if (currentTab.value !in newTabs) {
            currentTab.value = TAB_ALL
        }
    }

    fun enterSelecting() {
        isSelecting.value = true
        selectedImages.value = emptySet()
    }

    fun exitSelecting() {
        isSelecting.value = false
        selectedImages.value = emptySet()
    }

    fun dismissDialog() {
        dialog.value = Dialog.None
    }

    fun checkPermission(): Boolean {
        // From Android 10 saving goes through MediaStore and needs no storage permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(onAllGranted: (() -> Unit)?) {
        val permissionRequest = u_2.d(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        permissionRequest.e = PermissionResultCallback(onAllGranted, this)
        permissionRequest.e()
    }

    /**
     * Saves the selected items, after asking when one of them still has algorithm work pending.
     */
    fun doSaveItems() {
        val items = selectedImages.value.toList()
        checkIfContainAlgoProcessingPicture(items) { allowed ->
            if (allowed) {
                saveItems(items)
            } else {
                checkAlgoProcessingPicture(items.firstOrNull(), this) { isContinued ->
                    if (isContinued) {
                        saveItems(items)
                    }
                }
            }
        }
    }

    private fun saveItems(items: List<ImageModel>) {
        dialog.value = Dialog.Save
        viewModel.saveMediaItems(items)
    }

    /** The storage permission was refused: offer the app's system settings. */
    fun showDialog(activity: Activity) {
        val confirmDialog = ConfirmDialog(activity, false)
        confirmDialog.setTitle(getString(R.string.save_permission_title))
        confirmDialog.setContent(getString(R.string.save_permission_content))
        confirmDialog.setCancelText(getString(R.string.save_permission_cancel))
        confirmDialog.setConfirmText(getString(R.string.save_permission_settings))
        confirmDialog.setYesOnclickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            systemSettingsLauncher.launch(intent)
            confirmDialog.dismiss()
        }
        confirmDialog.setNoOnclickListener { handleDialogNoClick({}, confirmDialog) }
        confirmDialog.show()
    }

    @Composable
    fun GalleryScreen(
        viewModel: GalleryViewModel,
        tabs: List<GalleryTab>,
        images: List<ImageModel>,
        selected: Set<ImageModel>,
        isSelecting: Boolean,
        isAllSelected: Boolean,
        isSelectAllEnabled: Boolean,
        onImageClick: (ImageModel) -> Unit,
        onOpenSelecting: () -> Unit,
        onOpenSetting: () -> Unit,
        onSelectAllClick: () -> Unit,
        onCancelSelecting: () -> Unit,
        onTabSelected: (GalleryTab) -> Unit,
        onCheckedChange: (ImageModel, Boolean) -> Unit,
        onOptionClick: (GalleryOption) -> Unit,
        onImageLongTap: (ImageModel) -> Unit
    ) {
        val importViewState = viewModel.importViewState.collectAsState()
        val isFirstItemCompletedVisible = remember { mutableStateOf(true) }
        Column(modifier = Modifier.fillMaxSize()) {
            // Bit 0 of the last argument marks the modifier as omitted.
            if (isSelecting) {
                GalleryFragmentKt.SelectingTopBar(null, selected.size, isAllSelected, onSelectAllClick, onCancelSelecting, currentComposer, 0, 1)
            } else {
                GalleryFragmentKt.NormalTopBar(null, isSelectAllEnabled, onOpenSelecting, onOpenSetting, currentComposer, 0, 1)
            }
            if (!isSelecting) {
                ImportTip(importViewState.value, viewModel)
            }
            GalleryContent(
                tabs = tabs,
                isSelecting = isSelecting,
                images = images,
                selectedImages = selected,
                isAllSelected = isAllSelected,
                onFirstCompletedVisibleChange = GalleryScreenFirstItemVisibleListener(isFirstItemCompletedVisible),
                onTabChange = onTabSelected,
                onOptionClick = onOptionClick,
                onItemClick = onImageClick,
                onItemCheckedChange = onCheckedChange,
                onItemLongClick = onImageLongTap
            )
        }
    }

    /**
     * One line above the grid saying where the import stands, with the action that state offers.
     */
    @Composable
    private fun ImportTip(viewState: GalleryViewModel.ImportViewState, viewModel: GalleryViewModel) {
        if (viewState is GalleryViewModel.ImportViewState.None) {
            return
        }
        val message: String
        var actionText: String? = null
        var onAction: () -> Unit = {}
        when (viewState) {
            is GalleryViewModel.ImportViewState.HasPendingItems -> {
                message = viewState.count.toString()
                actionText = stringResource(R.string.tip_import)
                onAction = { viewModel.import() }
            }
            is GalleryViewModel.ImportViewState.StartForLegacy -> {
                message = ""
                actionText = stringResource(R.string.start)
                onAction = { viewModel.import() }
            }
            is GalleryViewModel.ImportViewState.Importing -> {
                message = "${viewState.progress.current}/${viewState.progress.total}" +
                    " (${(ImportProgressFraction(viewState.progress)() * 100).toInt()}%)"
            }
            is GalleryViewModel.ImportViewState.ImportAbort -> {
                message = "${viewState.progress.current}/${viewState.progress.total}"
                actionText = stringResource(R.string.gallery_continue)
                onAction = { viewModel.retry() }
            }
            is GalleryViewModel.ImportViewState.ImportError -> {
                message = viewState.progress?.let { "${it.current}/${it.total}" } ?: stringResource(R.string.gallery_import_failed_placeholder)
                actionText = stringResource(R.string.gallery_retry)
                onAction = { viewModel.retry() }
            }
            is GalleryViewModel.ImportViewState.ImportCompleted -> {
                message = stringResource(R.string.completed) + " " + viewState.count
                actionText = stringResource(R.string.common_confirm)
                onAction = { viewModel.resetImportViewState() }
            }
            else -> {
                message = stringResource(R.string.gallery_ready_to_connect)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = message)
            if (actionText != null) {
                Text(text = actionText, modifier = Modifier.clickable(onClick = onAction))
            }
            Text(text = "X", modifier = Modifier.clickable(onClick = { ImportTipCloseClick(viewState, this@GalleryFragment, viewModel)(); if (!viewState.isPositive) viewModel.resetImportViewState() }))
        }
    }

    @Composable
    fun DeletePhotosDialog() {
        val count = selectedImages.value.size
        val context = requireContext()
        DisposableEffect(Unit) {
            val confirmDialog = ConfirmDialog(context, false)
            confirmDialog.setTitle(context.resources.getQuantityString(R.plurals.dialog_delete_title, count, count))
            confirmDialog.setContent(context.getString(R.string.delete_tip_cant_restore))
            confirmDialog.setCancelText(context.getString(R.string.action_cancel))
            confirmDialog.setConfirmText(context.getString(R.string.delete_button))
            confirmDialog.setYesOnclickListener {
                Timber.i("delete ${selectedImages.value.size} items")
                viewModel.delete(selectedImages.value.toList())
                confirmDialog.dismiss()
                DismissAndExitSelecting(this@GalleryFragment).invoke()
            }
            confirmDialog.setNoOnclickListener { handleDialogNoClick({ dismissDialog() }, confirmDialog) }
            confirmDialog.setOnCancelListener { dismissDialog() }
            confirmDialog.show()
            onDispose { if (confirmDialog.isShowing) confirmDialog.dismiss() }
        }
    }

    @Composable
    fun StopImportConfirmDialog() {
        val context = requireContext()
        DisposableEffect(Unit) {
            val confirmDialog = ConfirmDialog(context, false)
            confirmDialog.setTitle(context.getString(R.string.dialog_confirm_top_stop_import))
            confirmDialog.setCancelText(context.getString(R.string.action_cancel))
            confirmDialog.setConfirmText(context.getString(R.string.dialog_stop))
            confirmDialog.setYesOnclickListener {
                viewModel.stopSync()
                confirmDialog.dismiss()
                dismissDialog()
            }
            confirmDialog.setNoOnclickListener { handleDialogNoClick({ dismissDialog() }, confirmDialog) }
            confirmDialog.setOnCancelListener { dismissDialog() }
            confirmDialog.show()
            onDispose { if (confirmDialog.isShowing) confirmDialog.dismiss() }
        }
    }

    /** The running save's progress sheet (SavePhotosDialogWithProgressSheet), shown until the save completes. */
    @Composable
    fun SavePhotosDialog() {
        val progress = viewModel.saveProgress.collectAsState().value ?: return
        u0.C0_2.a(SavePhotosDialogDismiss, null, null, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
            SavePhotosDialogWithProgressSheet(Modifier, progress.current, progress.total, this), currentComposer, 0, 0)
    }

    companion object {
        private val TAB_ALL = GalleryTab(R.string.tab_all, GalleryTab.TAB_ALL, 0)
        private val TAB_PHOTOS = GalleryTab(R.string.tab_photos, GalleryTab.TAB_PHOTOS, 1)
        private val TAB_VIDEOS = GalleryTab(R.string.tab_videos, GalleryTab.TAB_VIDEOS, 2)
        private val TAB_MIX_RECORD = GalleryTab(R.string.tab_mix_record, GalleryTab.TAB_MIX_RECORD, 3)
        private val TAB_MIX_SHOT = GalleryTab(R.string.tab_mix_shot, GalleryTab.TAB_MIX_SHOT, 4)
        private val TAB_FAVORITES = GalleryTab(R.string.tab_favorites, GalleryTab.TAB_FAVORITES, 5)
        private val BASE_TABS = listOf(TAB_ALL, TAB_PHOTOS, TAB_VIDEOS, TAB_FAVORITES)

        /** Back from the system settings: save when the permission is now held. */
        @JvmStatic
        fun handleSystemSettingsResult(fragment: GalleryFragment, result: ActivityResult) {
            Timber.i("system settings result: ${result.resultCode}")
            if (fragment.checkPermission()) {
                fragment.doSaveItems()
            }
        }

        /** The "no" button of a confirm dialog: run the caller's action, then close the dialog. */
        @JvmStatic
        fun handleDialogNoClick(onNo: () -> Unit, confirmDialog: ConfirmDialog) {
            onNo()
            confirmDialog.dismiss()
        }
    }
}
