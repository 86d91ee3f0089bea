/*
 * Callback that dismisses the fragment's dialog first and then exits selection mode.
 */
package cn.taltenex.mercury.gallery.x3

internal class DismissAndExitSelecting(
	private val fragment: GalleryFragment
) : (() -> Unit) {

	override fun invoke() {
		fragment.dismissDialog().also { fragment.exitSelecting() }
	}
}
