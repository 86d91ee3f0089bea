/*
 * Describes the app, device and user behind a report. App, OS and model fields default to values
 * read when the object is built. userId, projectId and autoDid must be supplied, while sendTime
 * and sn may stay null.
 */
package com.taltenex.analytics.network

import android.os.Build
import androidx.annotation.Keep
import com.taltenex.analytics.OsVersionUtil
import com.taltenex.analytics.Utils

@Keep
data class BasicInfo (
    val packageNm : String = Utils.getPackageName(),
    val appNm : String = Utils.getAppName(),
    val appVersion : String = Utils.getVersionName(),
    val appVersionCode : Int = Utils.getVersionCode(),
    val osVersion : String = OsVersionUtil.getOSVersion(),
    val os : String = "Android",
    val model: String = Build.BRAND + " " + Build.MODEL,
    val userId: String,
    val projectId: String,
    val autoDid: String,
    val sendTime: Long? = null,
    val sn: String? = null
)
