/*
 * Shows the body layout when the note is waiting for translation. A null state or any other state
 * changes nothing.
 */
package cn.taltenex.mercury.notes.ui

import android.view.View
import cn.taltenex.mercury.record.data.NoteState

fun NoteAISummaryActivity.showWaitTranslationState(noteState: NoteState?) {
    if (noteState != null && noteState.isWaitTranslation) {
        this.binding.bodyLayout.visibility = View.VISIBLE
    }
}
