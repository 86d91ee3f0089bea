package com.taltenex.analytics.network

import androidx.annotation.Keep

/**
 * One bulk upload: the phone's info and, per app, its basic info and events.
 */
@Keep
data class BulkData(
    val sysInfo: SysInfo,
    val appInfoList: List<AppInfo>,
)
