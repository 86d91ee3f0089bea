package app.chatlog

import timber.log.Timber
import app.ui.compose.StringFormat
import app.util.StringExtensions
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment

internal suspend fun loadHistory(fragment: ChatLogFragment, addList: ArrayList<ChatBean>) {
    val newDataList = fragment.chatViewModel.fetchChatList()
    // An empty fetch only ends the refresh indicator and changes nothing.
    if (newDataList.isEmpty()) {
        Timber.i("isEmpty")
        fragment.binding.refreshLayout.finishRefresh()
        return
    }
    // The adapter list must be non-empty here. Copying stops at the first item matching the
    // current first message, which drops overlap.
    for (newData in newDataList) {
        Timber.d(
            "first.content==" + StringExtensions.truncate(
                3,
                (fragment.chatAdapter.items[0] as ChatBean).content
            )
        )
        Timber.d("new.content ===" + StringExtensions.truncate(3, newData.content))
        if (newData.messageId == (fragment.chatAdapter.items.first() as ChatBean).messageId) {
            Timber.i("return chong fu")
            break
        }
        addList.add(newData)
    }
    if (addList.isNotEmpty()) {
        // New items are prepended at index 0. If nothing else was in the list, a full refresh
        // follows.
        fragment.chatAdapter.items.addAll(0, addList)
        fragment.chatAdapter.notifyItemRangeInserted(0, addList.size)
        fragment.binding.recyclerView.scrollToPosition(0)
        if (fragment.chatAdapter.items.size == addList.size) {
            fragment.chatAdapter.notifyDataSetChanged()
        }
        fragment.binding.refreshLayout.finishRefresh()
    } else {
        fragment.binding.refreshLayout.finishRefresh()
    }
    Timber.d(StringFormat.format("addData==", addList.size))
}
