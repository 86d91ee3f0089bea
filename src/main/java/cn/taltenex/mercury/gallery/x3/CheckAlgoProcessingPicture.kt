package cn.taltenex.mercury.gallery.x3

import cn.taltenex.mercury.gallery.view.dialog.AlgoProcessDialog
import cn.taltenex.mercury.gallery.x3.data.ImageModel

/**
 * Shows the algo-processing dialog when an image is still being processed and passes
 * the user's choice on; otherwise allows saving right away.
 */
internal fun checkAlgoProcessingPicture(
	firstAlgoProcessing: ImageModel?,
	fragment: GalleryFragment,
	onSaveAllowed: (Boolean) -> Unit
) {
	// Only whether this is null matters. The image itself is never read.
	if (firstAlgoProcessing != null) {
		// requireActivity throws if the fragment is not attached to an activity.
		AlgoProcessDialog().showAlgoProcessingDialog(
			fragment.requireActivity(),
			AlgoProcessAllowedListener(onSaveAllowed)
		)
	} else {
		// Nothing is processing, so saving is allowed without asking.
		onSaveAllowed(true)
	}
}
