/*
 * Looks on the IO dispatcher for a selected image whose local id still has algorithm processing
 * recorded in the view model, then reports on the main thread whether saving may proceed.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.gallery.x3.data.ImageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal fun GalleryFragment.checkIfContainAlgoProcessingPicture(
    selectedImages: List<ImageModel>,
    onSaveAllowed: (Boolean) -> Unit
) {
    lifecycleScope.launch(Dispatchers.IO) {
        val dirtyImage = selectedImages.find { algoProcessingViewModel.isPhotoAlgoExists(it.mediaItem.localId.toString()) }
        Timber.i("checkIfContainAlgoProcessingPicture ${dirtyImage}")
        withContext(Dispatchers.Main) {
            // The callback gets false as soon as one such image exists, and an empty selection
            // gives true.
            if (dirtyImage == null) {
                onSaveAllowed(true)
            } else {
                onSaveAllowed(false)
            }
        }
    }
}
