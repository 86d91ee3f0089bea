/*
 * Holds the feature_flags object of a config payload, mapped by its Gson name.
 */
package cn.taltenex.mercury.common.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ConfigData(
    @b_2("feature_flags")
    val feature_flags: FeatureFlags = FeatureFlags()
)
