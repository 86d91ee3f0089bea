/*
 * A TimerTask whose every tick moves to the UI thread, where it refreshes the subtitle area
 * through centerHolder and then updates the time display.
 */
package cn.taltenex.mercury.notes.ui

import java.util.TimerTask

/** 刷新字幕与播放时长 */
class NoteDetailTimerTask(private val activity: NoteDetailActivity) : TimerTask() {

    override fun run() {
        activity.runOnUiThread { updateTimerUi() }
    }

    private fun updateTimerUi() {
        val noteItem = activity.noteItem
        // Notes with subtitles update only while playing, and notes without them update on every
        // tick.
        if (noteItem.hasSubtitle()) {
            if (activity.playHelper.isPlaying()) {
                activity.centerHolder.updateByTime(activity.noteItem, activity.playHelper)
            }
        } else {
            activity.centerHolder.updateByTime(activity.noteItem, activity.playHelper)
        }
        // Under integer division, getDuration()/100*100 rounds down to a hundred, so 12345 becomes
        // 12300. At exactly that position binding.d.e gets durationText; otherwise bottomHolder
        // updates the duration.
        if (activity.playHelper.getDuration() / 100 * 100 == activity.playHelper.current) {
            activity.binding.d.e.text = activity.playHelper.durationText
        } else {
            activity.bottomHolder.updateDuration(activity.playHelper)
        }
    }
}
