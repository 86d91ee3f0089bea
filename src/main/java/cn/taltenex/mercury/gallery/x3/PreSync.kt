/*
 * Holds one image string and one video string; @Keep stops shrinking from renaming or removing it.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.annotation.Keep

@Keep
data class PreSync(
    val img: String,
    val video: String
)
