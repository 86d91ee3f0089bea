/*
 * Holds string fields for one media item, and Gson maps mimeType to the JSON key mime_type through
 * the b_2 alias of SerializedName.
 */
package cn.taltenex.mercury.gallery.x3

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SyncData(
    val id: String,
    val name: String,
    val favorite: String,
    val orientation: String,
    @field:b_2("mime_type")
    val mimeType: String
)
