/*
 * Runs once the note item has loaded: it shows the holder's first UI for the activity's note item,
 * then sets up the start-summary button.
 */
package cn.taltenex.mercury.notes.ui

import cn.taltenex.mercury.notes.ui.holder.ActivityAiSummaryHolder

class NoteItemSuccessAction(private val activity: NoteAISummaryActivity) : () -> Unit {
    override fun invoke() {
        val holder: ActivityAiSummaryHolder = activity.holder
        val item = activity.noteItem
        val noteItem = item
        holder.showFirstUI(noteItem)
        activity.initButtonStartSummaryEvent()
    }
}
