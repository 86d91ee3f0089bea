/*
 * Reads a push notification reply of a numeric code and a message.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PushNotifyResp(
    @b_2("code")
    val code: Int? = null,
    @b_2("msg")
    val msg: String? = null
)
