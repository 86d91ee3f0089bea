/*
 * Radio station payload of a name and content, where content is kept as a string.
 */
package cn.taltenex.mercury.main.mars.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MarsRadioStationRes(
    @b_2("name")
    val name: String? = null,
    @b_2("content")
    val content: String? = null
)
