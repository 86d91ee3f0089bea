/*
 * Deletes one chat row by its message ID. On success it reports an analytics event and removes the
 * row at the given position; otherwise it shows a failure toast.
 */
package app.chatlog

import app.adapter.BaseItemAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.tracking.AnalyticsReporter
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import toast.ToastUtil
import timber.log.Timber
import cn.taltenex.mercury.R

internal suspend fun deleteSingleMessage(
    activity: ChatLogActivity,
    chatBean: ChatBean,
    adapter: BaseItemAdapter,
    position: Int
) {
    // The single ID is wrapped in a list because deleteChats takes a list, the same form used when
    // deleting selected messages.
    val success = activity.chatViewModel.deleteChats(listOf(chatBean.messageId))
    Timber.e("success--${success}")
    if (success) {
        if (listOf(chatBean.messageId).size == 1) {
            AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_delete")
        } else {
            AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_multi_delete")
        }
        // Removal uses the adapter passed in, while the notification goes to the activity's
        // chatAdapter. Both must be the same adapter, and position must still point at chatBean,
        // or the wrong row is dropped.
        adapter.data.removeAt(position)
        // 删除并刷新视图
        activity.chatAdapter.notifyItemRemoved(position)
    } else {
        ToastUtil.showToast(
            activity,
            activity.getString(R.string.ChatActivity_delete_single_failure),
            null,
            6
        )
    }
}

// ChatMessageLauncher launches this body under its lambda class name (R8 kept the name, the body is deleteSingleMessage).
class DeleteSingleMessage(
    private val activity: ChatLogActivity,
    private val chatBean: ChatBean,
    private val adapter: BaseItemAdapter,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs deleteSingleMessage with the values captured at construction; the scope argument is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteSingleMessage(activity, chatBean, adapter, position)
}
