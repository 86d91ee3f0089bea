package com.taltenex.analytics.network

import android.os.Build
import androidx.annotation.Keep
import com.taltenex.analytics.OsVersionUtil

@Keep
data class SysInfo(
    val did: String,
    val os: String = "Android",
    val osVersion: String = OsVersionUtil.getOSVersion(),
    val model: String = Build.BRAND + " " + Build.MODEL,
)
