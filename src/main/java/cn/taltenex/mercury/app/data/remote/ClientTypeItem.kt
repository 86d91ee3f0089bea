/*
 * Holds one terminal record from a client-type response. Every field is nullable and defaults to
 * null, so missing JSON keys leave it unset.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ClientTypeItem(
    @JsonKey("id")
    var id: Int? = null,
    @JsonKey("terminalId")
    var terminalId: String? = null,
    @JsonKey("terminalName")
    var terminalName: String? = null,
    @JsonKey("driveName")
    var driveName: String? = null,
    @JsonKey("createTime")
    var createTime: String? = null
)
