/*
 * Pulls the newest chat page and prepends only the messages not already shown, stopping at the
 * first one whose ID matches the current top row. The private function fills the caller's list and
 * updates the adapter and refresh layout. The class runs it inside a coroutine scope and then
 * copies the result into its own list.
 */
package app.chatlog

import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

private suspend fun loadHistoryMessages(
    activity: ChatLogActivity,
    scope: CoroutineScope,
    messages: ArrayList<ChatBean>
) {
    val returnedData = activity.chatViewModel.fetchChatList()
    // finishRefresh is reached on every path, so the pull-to-refresh indicator always stops.
    if (returnedData.isEmpty()) {
        Timber.i("isEmpty")
        activity.binding.refreshLayout.finishRefresh()
        return
    }
    for (data in returnedData) {
        Timber.d("first.content==" + (activity.chatAdapter.data.firstOrNull() as? ChatBean)?.content?.take(3))
        Timber.d("new.content ===" + data.content.take(3))
        // Fetched rows are taken in order until one matches the shown top row's ID. For example,
        // with top ID 7 and fetched IDs 9, 8, 7, 6, only 9 and 8 are kept.
        if (activity.chatAdapter.data.isNotEmpty() && data.messageId == (activity.chatAdapter.data.first() as ChatBean).messageId) {
            Timber.i("return chong fu")
            break
        }
        messages.add(data)
    }
    // 基本是新增数据
    if (messages.isNotEmpty()) {
        // New rows go in at index 0, above the rows already shown, in the order they were fetched.
        activity.chatAdapter.data.addAll(0, messages)
        activity.chatAdapter.notifyItemRangeInserted(0, messages.size)
        val insertedCount = messages.size
        // When the list was empty before, every row is new, so the whole list is redrawn as well.
        if (activity.chatAdapter.data.size == insertedCount) {
            activity.chatAdapter.notifyDataSetChanged()
        }
        activity.binding.refreshLayout.finishRefresh()
    } else {
        activity.binding.refreshLayout.finishRefresh()
    }
    Timber.d("addData==${messages.size}")
}

/**
 * The refresh action of the chat log screen: loads the newest page into [messages] above the rows
 * already shown.
 */
class LoadHistoryMessages(private val activity: ChatLogActivity, private val messages: MutableList<ChatBean>) {
    suspend operator fun invoke() = coroutineScope {
        val fetched = ArrayList<ChatBean>()
        loadHistoryMessages(activity, this, fetched)
        // Fetched rows are also inserted at the front of messages, matching their place in the
        // adapter.
        messages.addAll(0, fetched)
        Unit
    }
}
