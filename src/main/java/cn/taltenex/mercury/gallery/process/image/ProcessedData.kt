/*
 * Carries one processed image as a byte array with its size, capture info, a flag and an output
 * path. equals and hashCode are written by hand because a data class compares ByteArray fields by
 * reference.
 */
package cn.taltenex.mercury.gallery.process.image

import com.ralsadex.camera.algo.CaptureInfoBean

data class ProcessedData(
  val id: Int,
  val data: ByteArray,
  val width: Int,
  val height: Int,
  val captureInfo: CaptureInfoBean,
  val hcEnabled: Boolean,
  val outputPath: String,
) {
  // captureInfo and hcEnabled take no part in equality
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ProcessedData

    if (id != other.id) return false
    if (!data.contentEquals(other.data)) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (outputPath != other.outputPath) return false

    return true
  }

  /**
   * Hashes the same fields equals checks, with data hashed by content, so equal instances always
   * share a hash code.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + data.contentHashCode()
    result = 31 * result + width
    result = 31 * result + height
    result = 31 * result + outputPath.hashCode()
    return result
  }
}
