/*
 * Holds two string settings and whether compression and thumbnails are supported, kept from
 * shrinking.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer

import androidx.annotation.Keep

@Keep
data class GlassTransferSupport(
    val fileCheck: String,
    val encrypt: String,
    val supportCompress: Boolean,
    val supportThumb: Boolean
)
