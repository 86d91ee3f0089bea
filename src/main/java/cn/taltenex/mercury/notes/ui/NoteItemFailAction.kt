/*
 * Runs when loading a note item fails: it hides the body layout and shows the same failure toast
 * that a failed translation uses.
 */
package cn.taltenex.mercury.notes.ui

import android.view.View
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R

class NoteItemFailAction(private val activity: NoteAISummaryActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.bodyLayout.visibility = View.GONE
        ToastUtils.showToastResource(activity, R.string.ai_translate_error_toast_text,
            activity.resources.getDrawable(R.drawable.base_toast_icon_failure),
            4)
    }
}
