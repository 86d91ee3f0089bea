/*
 * Carries the data object of a FeatureModel reply. Gson fills name, tag, fieldType and content
 * from JSON keys of the same names, and any missing key stays null.
 */
package cn.taltenex.mercury.main.mars.newfeature

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureData(
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("tag")
    var tag: String? = null,
    @field:SerializedName("fieldType")
    var fieldType: String? = null,
    @field:SerializedName("content")
    var content: String? = null
)
