/*
 * Holds one agent entry; only added and sortOrder can change after construction, and Serializable
 * permits Java serialization.
 */
package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AgentBean(
    var added: Boolean,
    val categoryName: String,
    val icon: String,
    val id: Int,
    val description: String? = null,
    val name: String,
    var sortOrder: Int,
    val sysDefault: Boolean
): Serializable
