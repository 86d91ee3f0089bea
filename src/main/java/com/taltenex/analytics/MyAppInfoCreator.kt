/*
 * Builds app metadata for a package name. The host app's own package gets a default MyAppInfo. Any
 * other package is looked up through the manager's PackageManager. A package that cannot be found
 * is logged and yields null.
 */
package com.taltenex.analytics

import android.content.pm.PackageManager

internal class MyAppInfoCreator(
    private val packageName: String,
    private val manager: AnalyticsManager,
) {
    suspend operator fun invoke(): AnalyticsManager.MyAppInfo? {
        // The host's own package skips the PackageManager lookup and relies on MyAppInfo's
        // defaults.
        return if (packageName == Utils.getPackageName()) {
            AnalyticsManager.MyAppInfo()
        } else {
            try {
                val applicationInfo = manager.packageManager.getApplicationInfo(packageName, 0)
                val packageInfo = manager.packageManager.getPackageInfo(packageName, 0)
                val appLabel = manager.packageManager.getApplicationLabel(applicationInfo).toString()
                val versionName = packageInfo.versionName
                val versionCode = packageInfo.versionCode
                AnalyticsManager.MyAppInfo(packageName, appLabel, versionName, versionCode)
            } catch (e: PackageManager.NameNotFoundException) {
                // The exception may carry no message, so a fallback such as "com.example not
                // found" is logged instead.
                val message = e.message ?: buildString {
                    append(packageName)
                    append(" not found")
                }
                manager.logger(message)
                null
            }
        }
    }
}
