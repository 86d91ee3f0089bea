package cn.taltenex.mercury.main.ai.chatlog

import androidx.annotation.Keep

/**
 * 对话列表
 */
@Keep
data class ChatListBean (
    val total: Int,
    val pageNum: Int,
    val pageSize: Int,
    val hasPreviousPage:Boolean,
    val hasNextPage:Boolean,
    val data: List<ChatBean>)
