/*
 * Handles conversion results reported through NoteStateChecker for the note a NoteSTTActivity is
 * showing. Each callback first drops events whose timestamp differs from the activity's noteItem.
 * It then posts UI work to the main thread and passes 0 for failure or 1 for success to
 * CrashReporter.putConvertResult. On success the note is reloaded before showItemSuccess reads its
 * metadata for the toast and panel.
 */
package cn.taltenex.mercury.notes.ui

import analytics2.CrashReporter
import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.net.NoteStateChecker
import cn.taltenex.mercury.record.net.cloud.ErrorCode
import cn.taltenex.mercury.record.util.LanguageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cn.taltenex.mercury.R

class NoteSTTActivityNoteStateListener1(private val activity: NoteSTTActivity) : NoteStateChecker.NoteStateListener {
    override fun onItemFail(timeStamp: Long, message: String) {

        // The timestamp identifies the note, so a mismatch means the event is for another note and
        // nothing is shown or recorded.
        if (timeStamp != activity.noteItem.timeStamp) return

        activity.runOnUiThread {
            // The failure message is used as a key into ErrorCode.map, and the value found there
            // is passed to the failure UI.
            activity.holder.showTransformFailureUI(ErrorCode.map[message])
        }

        CrashReporter.putConvertResult(0)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onItemSuccess(timeStamp: Long) {
        if (timeStamp != activity.noteItem.timeStamp) return

        // The reload comes before the UI post, so showItemSuccess reads the refreshed language
        // fields and not the stale item.
        activity.noteItem = LocalNoteManager.reload(activity.noteItem)

        activity.runOnUiThread {
            activity.showItemSuccess()
        }
        CrashReporter.putConvertResult(1)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val filePath = activity.noteItem.noteFile.file.absolutePath
        }
    }

    override fun onRoundFinish() {

    }
}

/**
 * The success toast and panel, run on the main thread once the shown note's conversion is done.
 */
@SuppressLint("UseCompatLoadingForDrawables")
internal fun NoteSTTActivity.showItemSuccess() {
    val activity = this
    ToastUtils.showToast(
        activity,
        activity.getString(R.string.transformComplete).replace("{0}", LanguageUtil.languageToString(activity.noteItem.metaData.language)),
        activity.resources.getDrawable(R.mipmap.toast_success), 4
    )
    activity.apply {
        // True is passed only when toLanguage is set to something other than -1.
        holder.showTransformSuccessUI(noteItem.metaData.toLanguage != -1)
    }
}
