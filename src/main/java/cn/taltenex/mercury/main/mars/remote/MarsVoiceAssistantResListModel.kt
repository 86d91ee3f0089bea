/*
 * Voice assistant list response: an error code and message, which can be reassigned, plus a
 * MarsVoiceAssistantRes data payload.
 */
package cn.taltenex.mercury.main.mars.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MarsVoiceAssistantResListModel(
    @b_2("error_code")
    var errorCode: Int? = null,
    @b_2("error_msg")
    var errorMsg: String? = null,
    @b_2("data")
    val data: MarsVoiceAssistantRes? = null
)
