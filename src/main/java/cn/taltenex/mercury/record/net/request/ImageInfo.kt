/*
 * Image URL paired with a Long time value, kept through code shrinking.
 */
package cn.taltenex.mercury.record.net.request

import androidx.annotation.Keep

@Keep
data class ImageInfo(
    val imageUrl: String,
    val time: Long
)
