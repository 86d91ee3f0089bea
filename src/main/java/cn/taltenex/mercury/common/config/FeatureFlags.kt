/*
 * Holds string-typed feature switches read from config JSON under their SerializedName keys. The
 * three strategy and style fields default to empty strings, and the two mutable AP flags default
 * to "0".
 */
package cn.taltenex.mercury.common.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FeatureFlags(
    @b_2("wifi_connect_strategy")
    val wifi_connect_strategy: String = "",


    @b_2("album_style_switch")
    val album_style_switch: String = "",

    @b_2("video_Decoder_flag")
    val video_Decoder_flag: String = "",

    @b_2("isEnableAp")
    var isEnableAp: String = "0",  // 默认值为 "0"

    @b_2("isHiddenSoftAp")
    var isHiddenSoftAp: String = "0",  // 默认值为 "0"
)
