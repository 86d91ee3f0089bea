package com.taltenex.analytics

import androidx.annotation.Keep

/**
 * Kept through code shrinking; sensitive has no default, so callers must always set it.
 */
@Keep
data class AnalyticsEvent(
    val type: String,
    val packageName: String = Utils.getPackageName(),
    val extras: Map<String, Any> = emptyMap(),
    val timestamp: Long = System.currentTimeMillis(),
    val sensitive: Boolean,
)
