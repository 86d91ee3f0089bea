/*
 * Generic response envelope holding a status code, a message and a typed data payload.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Parsing needs the full generic type, such as a TypeToken, or Gson builds data as a map.
 */
@Keep
data class FeedBackResponse<T>(
    @field:b_2("code")
    val code: Int,
    @field:b_2("msg")
    val msg: String,
    @field:b_2("data")
    val data: T
)
