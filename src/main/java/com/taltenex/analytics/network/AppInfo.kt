/*
 * Pairs basic app and device info with a list of event maps.
 */
package com.taltenex.analytics.network

import androidx.annotation.Keep

@Keep
data class AppInfo(
    val appBasic: BasicInfo,
    val dataInfos: List<Map<String, Any?>>
)
