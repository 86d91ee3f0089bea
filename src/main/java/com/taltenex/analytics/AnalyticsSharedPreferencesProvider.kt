/*
 * On each call, returns the app's private SharedPreferences file named analytics, finding the
 * application through Utils.getApp, which throws if that lookup fails.
 */
package com.taltenex.analytics

import android.content.Context
import android.content.SharedPreferences

internal object AnalyticsSharedPreferencesProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return Utils.getApp().getSharedPreferences("analytics", Context.MODE_PRIVATE)
    }
}
