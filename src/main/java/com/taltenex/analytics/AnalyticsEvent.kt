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
) {
    /**
     * The Java form of the default-argument constructor: a set bit of mask (2 packageName,
     * 4 extras, 8 timestamp) takes that argument's default.
     */
    constructor(type: String, packageName: String?, extras: Map<String, Any>?, timestamp: Long, sensitive: Boolean, mask: Int, marker: Any?) : this(
        type,
        if (mask and 2 != 0 || packageName == null) Utils.getPackageName() else packageName,
        if (mask and 4 != 0 || extras == null) emptyMap() else extras,
        if (mask and 8 != 0) System.currentTimeMillis() else timestamp,
        sensitive,
    )
}
