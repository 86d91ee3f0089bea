/*
 * Sends like or dislike feedback for one image in the photo viewer and updates that page only
 * after the server accepts it.
 */
package app.chatlog

import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.PhotoViewActivity
import kotlin.jvm.internal.Ref.IntRef

class PhotoFeedbackAction(
    private val activity: PhotoViewActivity,
    private val bean: ChatBean,
    private val feedbackType: IntRef,
    private val position: Int
) {
    suspend operator fun invoke() {
        val vm = activity.viewModel
        // `feedbackType.element` is read when this runs, not when the action was built, so a
        // change made in between is what gets sent.
        val success = vm.sendFeedback(bean.messageId, feedbackType.element)
        if (success) {
            // The bean changes only on success, so a failed call leaves the old feedback shown and
            // only toasts.
            bean.feedbackType = feedbackType.element
            activity.imgAdapter.notifyItemChanged(position)
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.operate_failed), null, 6)
        }
    }
}
