/*
 * Sends like or dislike feedback for one chat row through the activity's view model and redraws
 * that row once it succeeds.
 */
package app.chatlog

import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import kotlin.jvm.internal.Ref.IntRef

class SubmitFeedbackAction(
    private val activity: ChatLogActivity,
    private val bean: ChatBean,
    private val feedbackType: IntRef,
    private val position: Int
) {
    suspend operator fun invoke() {
        val vm = activity.chatViewModel
        // The value sent and stored is read from the shared IntRef at this moment.
        val success = vm.sendFeedback(bean.messageId, feedbackType.element)
        if (success) {
            // On success the bean is updated first, so the redraw at `position` shows the new
            // feedback. A failure keeps the old state and toasts instead.
            bean.feedbackType = feedbackType.element
            activity.chatAdapter.notifyItemChanged(position)
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.operate_failed), null, 6)
        }
    }
}
