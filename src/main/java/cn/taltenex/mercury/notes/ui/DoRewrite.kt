/*
 * Asks the speech-to-text provider to redo a note's transcription, reports the run to analytics,
 * and on success records a pending NoteState and closes the activity. When the chosen language
 * differs from the note's stored language, a returned token also replaces the note's task id, and
 * the note's keywords, summary code and saved summary file are cleared. If no token comes back,
 * the holder's upload-failure UI is shown on the UI thread.
 */
package cn.taltenex.mercury.notes.ui

import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper
import cn.taltenex.mercury.notes.analytics.RecordTypeString
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.util.LanguageUtil
import cn.taltenex.mercury.record.util.SpsUtil
import timber.log.Timber

/**
 * A translationLanguage of -1 means no translation, and selectTranslationIndex is what gets stored
 * as the state's target language.
 */
fun NoteSTTActivity.doRewrite(
    selectedLanguage: Int,
    translationLanguage: Int,
    selectTranslationIndex: Int
) {

    Timber.i("doRewrite(): doRewrite")
    // rewriteType: 2 - language changed, 1 - same language
    val rewriteType = if (selectedLanguage != noteItem.metaData.language) 2 else 1
    val token: String? = sttProvider.doRewrite(
        noteItem,
        selectedLanguage,
        translationLanguage,
        aiSummary,
        noteItem.metaData.taskId,
        rewriteType
    )
    // Duration is in milliseconds and is truncated to whole seconds with a floor of 1, so 800 ms
    // is reported as 1 and 2500 ms as 2.
    val seconds = (noteItem.metaData.duration / 1000).toInt()
    val duration = if (seconds == 0) 1 else seconds
    var langCode = ""
    if (translationLanguage != -1) {
        langCode = LanguageUtil.getLanguageCode(translationLanguage)
    }
    AnalyticsRecordEventHelper.INSTANCE.logConvertTxtEvent(
        "rewrite_transcribe",
        RecordTypeString.INSTANCE.getRecordTypeStr(
            noteItem.metaData.type
        ),
        duration,
        LanguageUtil.getLanguageCode(selectedLanguage),
        langCode
    )
    Timber.i("doRewrite(): old token：" + noteItem.metaData.taskId)
    Timber.i("doRewrite(): new token：$token")
    // Only a language change resets the note, so a same-language rewrite keeps the old task id and
    // summary data even when a new token is returned.
    if (token != null && rewriteType == 2) {
        noteItem.metaData.taskId = token
        noteItem.metaData.aiKeywords = null
        noteItem.metaData.summaryCode = -1
        LocalNoteManager.updateMetaData(noteItem)
        LocalNoteManager.deleteAiSummaryFile(noteItem)
    }
    Timber.i("doRewrite(): isFinishing：" + isFinishing)
    // The metadata update above runs before this check and persists even when the activity is
    // closing; only saving the state and finishing are skipped.
    if (isFinishing) {
        return
    }
    if (token != null) {
        val state = NoteState(noteItem.timeStamp, selectedLanguage, token, 1)
        state.toLanguage = selectTranslationIndex
        SpsUtil.saveState(this, state)
        Timber.i("doRewrite(): SpsUtil.saveState")
        finish()
    } else {
        runOnUiThread { showUploadFailure() }
    }
}

private fun NoteSTTActivity.showUploadFailure() {
    holder.showUploadFailureUI()
}
