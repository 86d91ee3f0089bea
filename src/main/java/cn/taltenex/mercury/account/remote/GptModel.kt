/*
 * Holds one model entry: a required integer id, optional text fields and two nullable flags, all
 * defaulting to null.
 */
package cn.taltenex.mercury.account.remote

import androidx.annotation.Keep

@Keep
data class GptModel(
    val id: Int,
    val name: String? = null,
    val categoryName: String? = null,
    val icon: String? = null,
    val instructions: String? = null,
    val added: Boolean? = null,
    val sysDefault: Boolean? = null,
)
