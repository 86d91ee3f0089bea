/*
 * Wraps a reply that Gson parses. The error_code and error_msg keys map to errorCode and errorMsg,
 * data nests a FeatureData, and any missing key stays null.
 */
package cn.taltenex.mercury.main.mars.newfeature

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureModel(
    @field:SerializedName("error_code")
    var errorCode: Int? = null,
    @field:SerializedName("error_msg")
    var errorMsg: String? = null,
    @field:SerializedName("data")
    var data: FeatureData? = null
)
