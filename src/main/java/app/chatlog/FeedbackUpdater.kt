/*
 * Sends feedback for one message and, if the call succeeds, updates the stored feedback type and
 * redraws that message's row.
 */
package app.chatlog

import app.lifecycle.ToastUtils
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment
import kotlin.jvm.internal.Ref.IntRef
import cn.taltenex.mercury.R

/**
 * 发送反馈到服务器并更新本地 UI 状态。
 */
internal suspend fun updateFeedback(
    fragment: ChatLogFragment,
    message: ChatBean,
    feedbackType: IntRef,
    position: Int,
) {
    // The feedback value is read from the IntRef's element, so the caller can pass a value it
    // changes elsewhere.
    val success = fragment.chatViewModel.sendFeedback(
        id = message.messageId,
        feedback = feedbackType.element,
    )
    if (success) {
        message.feedbackType = feedbackType.element
        // Only the row at position is redrawn, so it must be the message's current index in the
        // adapter.
        fragment.chatAdapter.notifyItemChanged(position)
    } else {
        // On failure the local feedback type stays as it was.
        ToastUtils.showToast(
            fragment.requireContext(),
            fragment.getString(R.string.check_network),
        )
    }
}
