/*
 * Carries per-language strings for an app as read from JSON. Every field is nullable and stays
 * null when its key is missing.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MercuryAppMultilingual(
    @JsonKey("language")
    val language: String? = null,
    @JsonKey("locale")
    val locale: String? = null,
    @JsonKey("appName")
    val appName: String? = null,
    @JsonKey("apkDesc")
    val apkDesc: String? = null,
    @JsonKey("upgradeDesc")
    val upgradeDesc: String? = null,
)
