/*
 * Stores each visibility report in the given MutableState, so Compose readers can track whether
 * the first item is fully visible.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.compose.runtime.MutableState

internal class GalleryScreenFirstItemVisibleListener(
	private val isFirstItemCompletedVisible: MutableState<Boolean>
) : ((Boolean) -> Unit) {

	override fun invoke(isVisible: Boolean) {
		isFirstItemCompletedVisible.value = isVisible
	}
}
