/*
 * Sends a note for translation into the language chosen in the holder, keeping the note's own
 * source language and rewrite type 1. A returned token is saved as a pending NoteState carrying
 * that target language; otherwise a failure toast is shown on the UI thread.
 */
package cn.taltenex.mercury.notes.ui

import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.R
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.util.SpsUtil
import timber.log.Timber
import app.lifecycle.ToastUtils

fun NoteSTTActivity.doTranslation() {
    val toLanguageType = holder.getTranslationLanguage()
    Timber.i("noteItem.metaData.language:" + noteItem.metaData.language)
    Timber.i("translationLanguage:$toLanguageType")
    val token = sttProvider.doRewrite(noteItem,noteItem.metaData.language, toLanguageType, aiSummary, noteItem.metaData.taskId, 1)
    if (token != null) {
        var noteState =
            NoteState(noteItem.timeStamp, noteItem.metaData.language, token,  1)
        noteState.toLanguage = toLanguageType
        // Unlike the rewrite path, this saves with the application context, does not check
        // isFinishing and leaves the activity open.
        SpsUtil.saveState(MyApplication.instance, noteState)
    } else {
        runOnUiThread { showTranslationPopup() }
    }
}

internal fun NoteSTTActivity.showTranslationPopup() {
    ToastUtils.showToastResource(this@showTranslationPopup, R.string.record_show_upload_failure, resources.getDrawable(R.mipmap.ic_upload_failure), 4)
}
