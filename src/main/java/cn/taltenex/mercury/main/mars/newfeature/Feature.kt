/*
 * Holds one feature entry that Gson fills from the JSON keys feature, version and url. Keys that
 * are absent leave their field null.
 */
package cn.taltenex.mercury.main.mars.newfeature

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Feature(
    @field:SerializedName("feature")
    var feature: String? = null,
    @field:SerializedName("version")
    var version: List<String>? = null,
    @field:SerializedName("url")
    var url: String? = null
)
