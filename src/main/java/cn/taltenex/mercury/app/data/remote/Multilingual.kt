/*
 * Holds one language's localized app name and descriptions, read from JSON.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field is nullable with a null default, so missing keys simply stay null.
 */
@Keep
data class Multilingual(
    @b_2("language")
    val language: String? = null,
    @b_2("locale")
    val locale: String? = null,
    @b_2("appName")
    val appName: String? = null,
    @b_2("apkDesc")
    val apkDesc: String? = null,
    @b_2("upgradeDesc")
    val upgradeDesc: String? = null
)
