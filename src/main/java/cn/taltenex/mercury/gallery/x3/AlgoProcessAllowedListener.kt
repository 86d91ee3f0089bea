/*
 * Wraps a Boolean callback as a function object that forwards each continue choice unchanged.
 */
package cn.taltenex.mercury.gallery.x3

internal class AlgoProcessAllowedListener(
	private val onSaveAllowed: (Boolean) -> Unit
) : ((Boolean) -> Unit) {

	override operator fun invoke(isContinued: Boolean) =
		onSaveAllowed(isContinued)
}
