/*
 * Receives note-state callbacks from NoteStateChecker and acts only on those whose timestamp
 * matches the note shown in the activity. On failure it refreshes the note view on the UI thread.
 * On success it first reloads the note from LocalNoteManager, then shows a toast and refreshes the
 * view. Both paths record the outcome with CrashReporter, 0 for failure and 1 for success.
 */
package cn.taltenex.mercury.notes.ui

import analytics2.CrashReporter
import android.annotation.SuppressLint
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.net.NoteStateChecker
import cn.taltenex.mercury.record.util.LanguageUtil
import timber.log.Timber
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R

/** 笔记状态变更回调（转写完成、翻译完成、失败等） */
class NoteDetailStateListener(private val activity: NoteDetailActivity) :
    NoteStateChecker.NoteStateListener {

    override fun onRoundFinish() {
        //每次轮询结束后回调
    }

    override fun onItemFail(timeStamp: Long, message: String) {
        // Callbacks for any other note are ignored here.
        if (timeStamp != activity.noteItem.timeStamp) {
            return
        }
        activity.runOnUiThread { updateAfterFail() }
        CrashReporter.putConvertResult(0)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onItemSuccess(timeStamp: Long) {
        if (timeStamp != activity.noteItem.timeStamp) {
            return
        }
        // The reload happens on the callback thread before the UI post, so showSuccessAndUpdate
        // reads the refreshed metaData.
        activity.noteItem = LocalNoteManager.reload(activity.noteItem)
        activity.runOnUiThread { showSuccessAndUpdate() }
        CrashReporter.putConvertResult(1)
    }

    fun updateAfterFail() {
        activity.updateNoteItem()
    }

    fun showSuccessAndUpdate() {
        val languageText = LanguageUtil.languageToString(activity.noteItem.metaData.language)
        var string = activity.getString(R.string.text_content_translation_is_successful)
        string = string.replace("{0}", languageText)
        // When toLanguage is not -1, the message switches to the template that fills {0} with the
        // source language name and {1} with the target language name.
        if (activity.noteItem.metaData.toLanguage != -1) {
            val toLanguageText = LanguageUtil.languageToString(activity.noteItem.metaData.toLanguage)
            Timber.i("onItemSuccess toLanguageText: $toLanguageText noteItem.metaData.toLanguage:${activity.noteItem.metaData.toLanguage}")
            val string2 = activity.getString(R.string.text_original_text_translated_to)
            string = string2.replace("{0}", languageText).replace("{1}", toLanguageText)
        }
        ToastUtils.showToast(
            activity,
            string,
            activity.resources.getDrawable(R.drawable.toast_ic_success),
            4
        )
        activity.updateNoteItem()
    }
}
