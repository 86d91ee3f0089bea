/*
 * Cancels the shown note's transform by its state token, clears the saved state and task id for
 * the note's timestamp, and saves the metadata. It then shows a toast and closes the screen.
 */
package cn.taltenex.mercury.notes.ui

import app.lifecycle.ToastUtils
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.util.SpsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.taltenex.mercury.R

class NoteSTTActivityUiListener1OnTransformClickCancel1(private val activity:NoteSTTActivity, private val noteState: NoteState) {
    suspend fun run() {
        activity.sttProvider.cancelTransform(noteState.token)
        SpsUtil.clearState(activity, activity.noteItem.timeStamp)
        activity.noteItem.metaData.taskId = ""
        LocalNoteManager.updateMetaData(activity.noteItem)
        // The toast and finish need the main thread, while the earlier steps run on whatever
        // dispatcher called run.
        withContext(Dispatchers.Main) {
            ToastUtils.showToastResource(
                activity,
                R.string.cancelStartFailure,
                activity.resources.getDrawable(R.mipmap.toast_success),
                4
            )
            activity.finish()
        }
    }
}
