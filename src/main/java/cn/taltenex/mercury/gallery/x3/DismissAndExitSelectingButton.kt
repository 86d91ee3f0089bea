/*
 * Dismisses the fragment's dialog, then exits selection, and serves as the save sheet's Done
 * action.
 */
package cn.taltenex.mercury.gallery.x3

internal class DismissAndExitSelectingButton(
	private val fragment: GalleryFragment
) : (() -> Unit) {

	override fun invoke() {
		fragment.dismissDialog().also { fragment.exitSelecting() }
	}
}
