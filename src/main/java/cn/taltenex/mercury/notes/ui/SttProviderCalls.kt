package cn.taltenex.mercury.notes.ui

import android.content.Context
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.net.ISttProvider
import cn.taltenex.mercury.record.util.SpsUtil

/**
 * Uploads the note again with the languages of its saved state (or of the note when none is saved)
 * and saves the new transforming state (1). A failed upload leaves the saved state as it was.
 */
fun ISttProvider.retryNote(context: Context, noteItem: LocalNoteItem, state: NoteState?) {
    val language = state?.language ?: noteItem.metaData.language
    val toLanguage = state?.toLanguage ?: -1
    val token = upload(noteItem, language, toLanguage, false) ?: return
    val newState = NoteState(noteItem.timeStamp, language, token, 1)
    newState.toLanguage = toLanguage
    SpsUtil.saveState(context, newState)
}

/** Cancels the transcription task; type is the task kind (1: transcription). */
fun ISttProvider.cancelTranscriptionTask(type: Int, taskId: String?): Boolean = cancelTransform(taskId)
