/*
 * A shared dismiss callback whose invoke does nothing.
 */
package cn.taltenex.mercury.gallery.x3

internal object SavePhotosDialogDismiss : (() -> Unit) {
	override fun invoke() {}
}
