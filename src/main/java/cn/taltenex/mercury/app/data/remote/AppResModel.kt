package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of resource/v2/getResourceByPackageName; code 100000 means success.
 */
@Keep
data class AppResModel(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val `data`: AppRes? = null,
)
