/*
 * Immutable record pairing a vocabulary id and resource type with a last-update time.
 */
package cn.taltenex.mercury.remember.entity

import androidx.annotation.Keep

@Keep
data class UpdateResult(
    val vocabularyId: String,
    val resType: String,
    val lastUpdateTime: String
)
