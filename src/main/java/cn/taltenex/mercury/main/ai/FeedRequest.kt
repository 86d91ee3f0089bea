package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep

@Keep
data class FeedRequest(
    val messageId: String,
    val feedbackType: Int,
)
