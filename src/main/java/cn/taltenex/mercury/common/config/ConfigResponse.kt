/*
 * Carries a config response envelope with a numeric code, a message and the config data.
 */
package cn.taltenex.mercury.common.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ConfigResponse (
    @b_2("code")
    val code: Int,

    @b_2("msg")
    val msg: String,

    @b_2("data")
    val data: ConfigData
)
