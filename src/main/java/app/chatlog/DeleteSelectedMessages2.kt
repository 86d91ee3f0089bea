/*
 * Deletes every selected chat row through the view model. On success it takes the screen out of
 * edit mode and drops those rows from the list; on failure it shows a toast.
 */
package app.chatlog

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import toast.ToastUtil
import timber.log.Timber
import cn.taltenex.mercury.R

internal suspend fun deleteSelectedMessages(activity: ChatLogActivity) {
    // Selection lives on each row's isSelected flag, so the same flag decides both the IDs sent
    // and the rows removed below.
    val selectedItems = activity.chatAdapter.data.filter { (it as ChatBean).isSelected }
    val selectedIds = selectedItems.map { (it as ChatBean).messageId }
    val success = activity.chatViewModel.deleteChats(selectedIds)
    Timber.e("success--${success}")
    if (success) {
        // 退出编辑模式
        activity.setEditing(false)
        // 更新适配器
        activity.chatAdapter.data.removeIf { (it as ChatBean).isSelected }
        // A full refresh is used because the removed rows can sit at scattered positions.
        activity.chatAdapter.notifyDataSetChanged()
        activity.binding.editLayout.visibility = View.INVISIBLE
        activity.mainViewModel.showMainUi()
        activity.isPaused = false
        // 重置工具栏
        activity.toolBarBinding.state.visibility = View.GONE
        activity.toolBarBinding.store.title =
            activity.getString(R.string.ChatActivity_title)
        // 如果删除后列表为空，显示zhanweitu
        if (activity.chatAdapter.data.isEmpty()) {
            activity.showEmptyState()
        }
    } else {
        ToastUtil.showToast(
            activity,
            activity.getString(R.string.ChatActivity_delete_failure),
            null,
            6
        )
    }
    // This runs on both success and failure, moving the index off the value 1 that triggers this
    // function in collectChatState.
    activity.logViewModel.setIndex(-1)
}

// ChatMenuAction launches this body under its lambda class name (R8 kept the name, the body is deleteSelectedMessages).
class DeleteSelectedMessages2(private val activity: ChatLogActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument plays no part; the call just runs deleteSelectedMessages for the activity
     * given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteSelectedMessages(activity)
}
