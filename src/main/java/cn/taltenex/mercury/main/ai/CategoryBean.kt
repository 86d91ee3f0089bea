package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class CategoryBean(
    @JsonKey("id") val cateId: Int,
    val name: String
)
