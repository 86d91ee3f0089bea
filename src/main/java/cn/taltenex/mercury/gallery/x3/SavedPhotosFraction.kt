/*
 * Returns saved over total as a Float: 3 of 12 gives 0.25, and a zero total gives NaN or infinity.
 */
package cn.taltenex.mercury.gallery.x3

internal class SavedPhotosFraction(
	private val savedCount: Int,
	private val totalCount: Int
) : (() -> Float) {

	override operator fun invoke(): Float =
		savedCount.toFloat() / totalCount.toFloat()
}
