/*
 * After logging the click, it asks for confirmation by setting the StopConfirm dialog while
 * importing, and in any other state it calls stopSync straight away.
 */
package cn.taltenex.mercury.gallery.x3

import zf.d_2

internal class ImportTipCloseClick(
	private val viewState: GalleryViewModel.ImportViewState,
	private val fragment: GalleryFragment,
	private val viewModel: GalleryViewModel
) : (() -> Unit) {

	override fun invoke() {
		d_2.a.a("Close button was clicked!!")
		if (viewState is GalleryViewModel.ImportViewState.Importing) {
			fragment.dialog.value = GalleryFragment.Dialog.StopConfirm
		} else {
			viewModel.stopSync()
		}
	}
}
