/*
 * Divides current by total as Floats, so 3 of 12 gives 0.25, and a zero total gives NaN or
 * infinity.
 */
package cn.taltenex.mercury.gallery.x3

internal class ImportProgressFraction(
	private val progress: GalleryViewModel.ImportViewState.ProgressModel
) : (() -> Float) {

	override fun invoke(): Float =
		progress.current.toFloat() / progress.total.toFloat()
}
