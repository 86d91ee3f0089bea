/*
 * Handles a failed AI request on the summary screen. For a translation, it first hides the body
 * layout and shows a failure toast. It then switches the holder to its error UI and fills in the
 * error text chosen by the state code.
 */
package cn.taltenex.mercury.notes.ui

import android.view.View
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.notes.ui.holder.ActivityAiSummaryHolder
import cn.taltenex.mercury.R

class AiResultErrorAction(private val isTranslate: Boolean, private val activity: NoteAISummaryActivity, private val state: Int) : () -> Unit {
    override fun invoke() {
        if(isTranslate) {
            activity.binding.bodyLayout.visibility = View.GONE
            ToastUtils.showToastResource(activity, R.string.ai_translate_error_toast_text,
                activity.resources.getDrawable(R.drawable.base_toast_icon_failure),
                4)
        }
        val holder: ActivityAiSummaryHolder = activity.holder
        holder.showErrorUI()
        // State 0 offers a retry; the other known states only show a message
        if (state == 0) {
            holder.updateNetworkErrorText(RetryAiAction(activity))
        } else if (state == 1) {
            holder.updateErrorText(activity.getString(R.string.ai_summary_error_text_tips2))
        } else if (state == 3) {
            holder.updateErrorText(activity.getString(R.string.ai_summary_tips_error_text_tips))
        } else if (state == 5) {
            holder.updateErrorText(activity.getString(R.string.ai_summary_lis_error_text_tips))
        } else if (state == 4) {
            holder.updateErrorText(activity.getString(R.string.ai_summary_error_text_tips2))
        }
    }
}
