/*
 * A (View) -> Unit function object. When invoked, it clears the note's stored SpsUtil state only
 * if that state equals 3, then always sets binding.d.g to GONE.
 */
package cn.taltenex.mercury.notes.ui

import android.view.View
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.util.SpsUtil

/** 隐藏转写/翻译失败横幅并清除本地状态 */
class TransformFailDismissAction(private val activity: NoteDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val noteItem = activity.noteItem
        val state: NoteState? = SpsUtil.getState(activity, noteItem.timeStamp)
        if (state != null && state.state == 3) {
            SpsUtil.clearState(activity, activity.noteItem.timeStamp)
        }
        activity.binding.d.g.visibility = View.GONE
    }
}
