/*
 * Detects HarmonyOS by reflecting on a vendor build class and reads its version from a system
 * property through the hidden SystemProperties class. Any reflection failure gives false or the
 * caller's default value instead of an exception.
 */
package com.taltenex.analytics

import android.annotation.SuppressLint
import android.os.Build

/**
 * 获取操作系统版本。
 * - 对于 HarmonyOS 返回: "HarmonyOS <harmony版本>"，例如 "HarmonyOS 2.0.0"
 * - 否则返回: "Android <android版本>"，例如 "Android 11"
 */
object OsVersionUtil {

    fun getOSVersion(): String {
        return if (isHarmonyOs()) {
            "HarmonyOS ${getHarmonyVersion()}"
        } else {
            "Android ${Build.VERSION.RELEASE}"
        }
    }

    @SuppressLint("PrivateApi")
    fun isHarmonyOs(): Boolean {
        return try {
            val clz = Class.forName("com.huawei.system.BuildEx")
            val method = clz.getMethod("getOsBrand")
            // Matching is case-insensitive; a null brand becomes the string "null" through
            // Kotlin's toString, which does not match.
            method.invoke(null).toString().contains("Harmony", ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    fun getHarmonyVersion(): String {
        // 常用属性键：hw_sc.build.platform.version
        return getProp("hw_sc.build.platform.version", "")
    }

    @SuppressLint("PrivateApi")
    fun getProp(property: String, defaultValue: String): String = try {
        val clazz = Class.forName("android.os.SystemProperties")
        val method = clazz.getDeclaredMethod("get", String::class.java)
        // The default is returned only when reflection or the cast throws, not when the property
        // merely has no value.
        method.invoke(null, property) as String
    } catch (e: Throwable) {
        defaultValue
    }
}
