/*
 * Wraps a client-type response: status code, message and at most one ClientTypeItem, each null
 * when absent.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ClientTypeModel(
    @JsonKey("code")
    var code: Int? = null,
    @JsonKey("msg")
    var msg: String? = null,
    @JsonKey("data")
    var data: ClientTypeItem? = null
)
