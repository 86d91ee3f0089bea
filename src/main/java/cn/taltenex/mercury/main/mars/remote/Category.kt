/*
 * Groups voice assistant entries under a name; both properties default to null.
 */
package cn.taltenex.mercury.main.mars.remote

import androidx.annotation.Keep

@Keep
data class Category(
    val name: String? = null,
    val value: List<MarsVoiceAssistantContent>? = null
)
