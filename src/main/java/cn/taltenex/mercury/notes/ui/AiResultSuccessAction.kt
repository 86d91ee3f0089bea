/*
 * Runs after a successful translation: it hides the body layout, turns translation back on through
 * the activity and shows a success toast with the confirmation icon.
 */
package cn.taltenex.mercury.notes.ui

import android.view.View
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R

class AiResultSuccessAction(private val activity: NoteAISummaryActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.bodyLayout.visibility = View.GONE
        activity.enableTranslation(true)
        ToastUtils.showToastResource(
            activity,
            R.string.ai_translate_success_toast_text,
            activity.resources.getDrawable(R.drawable.record_toast_icon_transcript_confirmation),
            4
        )
    }
}
