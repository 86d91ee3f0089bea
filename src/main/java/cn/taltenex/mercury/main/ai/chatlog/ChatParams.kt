/*
 * Holds three strings, name, value and norm_value, each empty unless given.
 */
package cn.taltenex.mercury.main.ai.chatlog

import androidx.annotation.Keep

@Keep
data class ChatParams(
    val name: String = "",
    val value: String = "",
    val norm_value: String = ""
)
