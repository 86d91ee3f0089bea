/*
 * A named list of categories, read by Gson from the JSON keys "name" and "value"; both are null
 * when absent.
 */
package cn.taltenex.mercury.main.mars.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MarsVoiceAssistantValueList(
    @b_2("name")
    val name: String? = null,
    @b_2("value")
    val value: List<Category>? = null
)
