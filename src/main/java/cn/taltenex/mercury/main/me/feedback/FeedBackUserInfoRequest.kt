/*
 * Request body sending a nickname and phone number under the keys nickName and userPhone.
 */
package cn.taltenex.mercury.main.me.feedback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FeedBackUserInfoRequest(
    @field:b_2("nickName")
    val nickName: String,
    @field:b_2("userPhone")
    val userPhone: String
)
