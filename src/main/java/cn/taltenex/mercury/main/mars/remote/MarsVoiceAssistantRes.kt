/*
 * Voice assistant payload: a name and content, with content kept as a string.
 */
package cn.taltenex.mercury.main.mars.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MarsVoiceAssistantRes(
    @b_2("name")
    val name: String? = null,
    @b_2("content")
    val content: String? = null
)
