/*
 * Holds one stored event: its data string, its timestamp, and an id that defaults to 0.
 */
package com.taltenex.analytics.database

import androidx.annotation.Keep

@Keep
data class EventEntity(
    val id: Long = 0,
    val data: String,
    val timestamp: Long,
)
