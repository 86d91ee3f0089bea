/*
 * Finds the running Application by reflection on ActivityThread, caches it, and builds helpers on
 * top of it: app name, package and version info, a connectivity check, a flow of connectivity
 * changes, and MD5 hex hashing. Every helper reaches the application through getApp, which throws
 * if the application cannot be found.
 */
package com.taltenex.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object Utils {

    const val TAG = "TaltenexAnalytics"

    private lateinit var app: Application

    /**
     * Tries the static field first and falls back to the static method; the result is null only
     * when both fail, and each failure is logged.
     */
    private val activityThread: Any?
        @SuppressLint("PrivateApi")
        get() {
            var at = getActivityThreadInActivityThreadStaticField()
            if (at != null) return at
            at = getActivityThreadInActivityThreadStaticMethod()
            return at
        }

    private fun getActivityThreadInActivityThreadStaticField(): Any? {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val sCurrentActivityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread")
            // The field is not public, so access must be enabled before reading it; a null
            // receiver works because the field is static.
            sCurrentActivityThreadField.isAccessible = true
            return sCurrentActivityThreadField[null]
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInActivityThreadStaticField: ${e.message}", )
        }

        return null
    }

    private fun getActivityThreadInActivityThreadStaticMethod(): Any? {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            return activityThreadClass.getMethod("currentActivityThread").invoke(null)
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInActivityThreadStaticMethod: ${e.message}", )
        }

        return null
    }

    @SuppressLint("PrivateApi")
    private fun getApplicationByReflect(): Application? {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThread ?: return null
            // A null from getApplication returns null rather than failing the cast.
            val app = activityThreadClass.getMethod("getApplication").invoke(activityThread) ?: return null
            return app as Application
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    private fun getPackageInfo(): PackageInfo {
        // Flags 0 request only basic package info, which holds the version name and code.
        return getApp().packageManager.getPackageInfo(getPackageName(), 0)
    }

    fun getApp(): Application {
        // Later calls reuse the cached instance; a failed lookup throws and leaves the field
        // unset, so the next call tries the reflection again.
        if (::app.isInitialized) return app
        app = getApplicationByReflect() ?: throw NullPointerException("reflect failed.")
        return app
    }

    fun getAppName(): String {
        val app = getApp()
        return app.packageManager.getApplicationLabel(app.applicationInfo).toString()
    }

    val networkConnFlow: Flow<Boolean>
        get() = callbackFlow {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    Log.d(TAG, "onReceive --> ${intent?.action}")
                    trySend(isNetworkConnected())
                }
            }
            getApp().registerReceiver(broadcastReceiver, intentFilter)
            // Suspends until the collector cancels, then unregisters this collector's receiver.
            awaitClose {
                getApp().unregisterReceiver(broadcastReceiver)
            }
        }

    fun getPackageName(): String {
        return getApp().packageName
    }

    fun getVersionCode(): Int {
        return getPackageInfo().versionCode
    }

    fun getVersionName(): String {
        // A null version name becomes an empty string.
        return getPackageInfo().versionName ?: ""
    }

    // Wi-Fi and cellular always count; Bluetooth and VPN only when Wi-Fi is not preferred.
    fun isNetworkConnected(isPreferWifi: Boolean = false): Boolean {
        val cm = getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as disconnected.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        val isWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val isCell = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val isBluetooth = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        val isVpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        // With isPreferWifi true, a network whose only transports are Bluetooth and VPN gives
        // false; with the default false, the same network gives true.
        return when {
            isWifi -> true
            isCell -> true
            !isPreferWifi && isBluetooth -> true
            !isPreferWifi && isVpn -> true
            else -> false
        }
    }

    @SuppressLint("DefaultLocale")
    fun md5(string: String, slat: String = ""): String {
        // Empty input returns an empty string without hashing, even when a salt is given.
        if (string.isEmpty()) return ""
        return try {
            val md = MessageDigest.getInstance("MD5")
            // The salt is appended to the string before UTF-8 encoding, so md5("a", "b") equals
            // md5("ab").
            val bytes = md.digest((string + slat).toByteArray(Charsets.UTF_8))
            buildString {
                for (b in bytes) {
                    // Masking turns the signed byte into 0..255, so byte -1 becomes ff, not a
                    // negative number; padding keeps 10 as 0a, giving 32 hex characters.
                    val v = b.toInt() and 0xFF
                    append(v.toString(16).padStart(2, '0'))
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            // If MD5 is unavailable, the stack trace is printed and an empty string is returned.
            e.printStackTrace()
            ""
        }
    }
}
