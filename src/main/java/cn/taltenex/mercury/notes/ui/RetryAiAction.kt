/*
 * A retry callback that asks the activity to load the AI result again.
 */
package cn.taltenex.mercury.notes.ui

class RetryAiAction(private val activity: NoteAISummaryActivity) : () -> Unit {
    override fun invoke() {
        activity.tryLoadAI()
    }
}
