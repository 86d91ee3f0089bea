/*
 * One voice assistant item with title, description, icon, url and version, all strings from
 * same-named JSON keys and null when missing.
 */
package cn.taltenex.mercury.main.mars.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MarsVoiceAssistantContent(
    @b_2("title")
    val title: String? = null,
    @b_2("desc")
    val desc: String? = null,
    @b_2("icon")
    val icon: String? = null,
    @b_2("url")
    val url: String? = null,
    @b_2("version")
    val version: String? = null
)
