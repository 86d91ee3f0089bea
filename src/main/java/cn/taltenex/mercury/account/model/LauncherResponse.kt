/*
 * Generic envelope: Gson reads errorCode and errorMsg from JSON keys error_code and error_msg, and
 * data of type T may be null.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LauncherResponse<T>(
    @field:b_2("error_code")
    val errorCode: Int,
    @field:b_2("error_msg")
    val errorMsg: String,
    val data: T?
)
