/*
 * Images that share one date key, which groupedByDate sets to a local midnight timestamp.
 */
package cn.taltenex.mercury.gallery.x3.data

import androidx.annotation.Keep

@Keep
data class ImageGroup(
    val date: Long,
    val images: List<ImageModel>,
)
