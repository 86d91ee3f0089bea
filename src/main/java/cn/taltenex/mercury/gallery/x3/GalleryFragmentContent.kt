/*
 * Draws the gallery screen from the view model's image list and save progress, and shows at most
 * one dialog, chosen from the fragment's dialog state, before the screen itself. User actions come
 * back as callbacks that change the fragment's selected set, current tab, selecting mode and
 * dialog, or that call view model actions such as share and favorite. Because these values are
 * read during composition, changing them runs Content again with the new state.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.internal.InternalPreviewActivity
import cn.taltenex.mercury.gallery.settings.SettingsActivity
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.x3.data.filterByTab
import cn.taltenex.mercury.gallery.x3.ui.GalleryOption
import G7.c_2
import timber.log.Timber
import util.showToast

internal class GalleryFragmentContent(private val fragment: GalleryFragment, private val composeView: ComposeView) {
    @Composable
    fun Content() {
        // Collected as state so that a new image list recomposes this content, and each
        // composition passes the current list to setMixTab.
        val images = fragment.viewModel.imagesState.collectAsState()
        fragment.setMixTab(images.value)
        val saveProgress = fragment.viewModel.saveProgress.collectAsState()
        // Only one dialog branch runs per composition, and the save dialog also needs a non-null
        // save progress, so it stays hidden until saving has reported progress.
        if (fragment.dialog.value == GalleryFragment.Dialog.Delete) {
            fragment.DeletePhotosDialog()
        } else if (fragment.dialog.value == GalleryFragment.Dialog.StopConfirm) {
            fragment.StopImportConfirmDialog()
        } else if (fragment.dialog.value == GalleryFragment.Dialog.Save && saveProgress.value != null) {
            fragment.SavePhotosDialog()
            // Once saving completes, the dialog closes in the same composition. With no failures,
            // selecting mode ends. Otherwise the failed items replace the selection, so 2 failures
            // out of 5 leave those 2 selected.
            if (saveProgress.value!!.isCompleted()) {
                fragment.dismissDialog()
                if (saveProgress.value?.failureItems.isNullOrEmpty()) {
                    fragment.exitSelecting()
                } else {
                    // keep only the items that failed to save selected
                    fragment.selectedImages.value = saveProgress.value!!.failureItems.toSet()
                }
            }
        }
        // All-selected compares sizes only, the selection count against the image count of the
        // current tab, so 3 selected in a 3-image tab counts as all selected. Select all is
        // disabled when the current tab has no images.
        fragment.GalleryScreen(
            viewModel = fragment.viewModel,
            tabs = fragment.tabs,
            images = images.value,
            selected = fragment.selectedImages.value,
            isSelecting = fragment.isSelecting.value,
            isAllSelected = fragment.selectedImages.value.size == images.value.filterByTab(fragment.currentTab.value).size,
            isSelectAllEnabled = images.value.filterByTab(fragment.currentTab.value).isNotEmpty(),
            onImageClick = { image ->
                Timber.d("clicked ${image.mediaItem}")
                InternalPreviewActivity.gotoInternalPreviewActivity(
                    fragment.requireActivity(),
                    fragment.currentTab.value.tab,
                    image.mediaItem
                )
            },
            onOpenSelecting = { fragment.enterSelecting() },
            onOpenSetting = { c_2.T(SettingsActivity::class.java) },
            onSelectAllClick = {
                if (fragment.selectedImages.value.size == images.value.filterByTab(fragment.currentTab.value).size) {
                    // Select all toggles: a selection whose size already matches the tab's image
                    // count is cleared, and any other selection is replaced by every image in the
                    // current tab.
                    fragment.selectedImages.value = emptySet()
                } else {
                    fragment.selectedImages.value = images.value.filterByTab(fragment.currentTab.value).toSet()
                }
            },
            onCancelSelecting = { fragment.exitSelecting() },
            onTabSelected = { tab -> fragment.currentTab.value = tab },
            onCheckedChange = { image, checked ->
                Timber.d("onCheckedChange() --> ${image.mediaItem.displayName}, checked: $checked")
                if (checked) {
                    // The set is reassigned rather than changed in place, so the state holder gets
                    // a new value. Adding an image that is already selected leaves the set as it
                    // was.
                    fragment.selectedImages.value += image
                } else {
                    fragment.selectedImages.value -= image
                }
            },
            onOptionClick = { option ->
                when (option) {
                    is GalleryOption.Delete -> {
                        fragment.dialog.value = GalleryFragment.Dialog.Delete
                    }
                    is GalleryOption.Save -> {
                        // Saving starts at once when permission is held, and otherwise it waits
                        // for the permission request's callback.
                        if (fragment.checkPermission()) {
                            fragment.doSaveItems()
                        } else {
                            fragment.requestPermission {
                                fragment.doSaveItems()
                            }
                        }
                    }
                    is GalleryOption.Share -> {
                        // Above the per-share limit, sharing only shows a toast and keeps the
                        // selection. Within the limit, the selection is shared and selecting mode
                        // ends.
                        if (fragment.selectedImages.value.size > ShareUtils.MAX_COUNT_FOR_ONE_TIME) {
                            fragment.requireContext()
                                .showToast(
                                    composeView.context.getString(
                                        R.string.share_limit_tip_placeholder,
                                        ShareUtils.MAX_COUNT_FOR_ONE_TIME.toString()
                                    )
                                )
                        } else {
                            fragment.viewModel.shareMediaItems(fragment.selectedImages.value)
                            fragment.exitSelecting()
                        }
                    }
                    is GalleryOption.Favorite -> {
                        // The selection is copied to a list for the view model before selecting
                        // mode ends.
                        fragment.viewModel.favorite(fragment.selectedImages.value.toList())
                        fragment.exitSelecting()
                    }
                    is GalleryOption.CancelFavorite -> {
                        fragment.viewModel.cancelFavorite(fragment.selectedImages.value.toList())
                        fragment.exitSelecting()
                    }
                }
            },
            onImageLongTap = {
                if (!fragment.isSelecting.value) {
                    // A long tap acts only outside selecting mode: it enters selecting mode and
                    // adds the tapped image to the selection.
                    fragment.enterSelecting()
                    fragment.selectedImages.value += it
                }
            }
        )
    }
}
