package app.chatlog

import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.Logger3

private suspend fun loadHistoryMessages(
    activity: ChatLogActivity,
    scope: CoroutineScope,
    messages: ArrayList<ChatBean>
) {
    val returnedData = activity.chatViewModel.fetchChatList()
    if (returnedData.isEmpty()) {
        Logger3.info("isEmpty")
        // The refresh indicator must be finished on every exit, including this early return.
        activity.binding.refreshLayout.finishRefresh()
        return
    }
    for (data in returnedData) {
        Logger3.debug("first.content==" + (activity.chatAdapter.data.firstOrNull() as? ChatBean)?.content?.take(3))
        Logger3.debug("new.content ===" + data.content.take(3))
        // This stops at the first returned item matching the current top row. That item and the
        // ones after it are treated as already shown.
        if (activity.chatAdapter.data.isNotEmpty() && data.messageId == (activity.chatAdapter.data.first() as ChatBean).messageId) {
            Logger3.info("return chong fu")
            break
        }
        messages.add(data)
    }
    // 基本是新增数据
    if (messages.isNotEmpty()) {
        // Prepending at 0 keeps the fetched items above the existing rows, in the order they were
        // fetched.
        activity.chatAdapter.data.addAll(0, messages)
        activity.chatAdapter.notifyItemRangeInserted(0, messages.size)
        val insertedCount = messages.size
        if (activity.chatAdapter.data.size == insertedCount) {
            activity.chatAdapter.notifyDataSetChanged()
        }
        activity.binding.refreshLayout.finishRefresh()
    } else {
        activity.binding.refreshLayout.finishRefresh()
    }
    Logger3.debug("addData==${messages.size}")
}

/**
 * The refresh action of the chat log screen: loads the newest page into [messages] above the rows
 * already shown.
 */
class LoadHistoryMessages(private val activity: ChatLogActivity, private val messages: MutableList<ChatBean>) {
    suspend operator fun invoke() = coroutineScope {
        val fetched = ArrayList<ChatBean>()
        loadHistoryMessages(activity, this, fetched)
        messages.addAll(0, fetched)
        Unit
    }
}
