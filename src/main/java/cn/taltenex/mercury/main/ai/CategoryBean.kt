package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class CategoryBean(
    @JsonKey("id") val cateId: Int,
    val name: String
)
