package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep

@Keep
data class SortAgentRequest(
    val id: Int,
    val sortOrder: Int,
)
