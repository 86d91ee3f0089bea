/*
 * Extensions on NoteDetailActivity delete the local note by timestamp and its matching
 * transcription task through sttProvider.
 */
package cn.taltenex.mercury.notes.ui

import cn.taltenex.mercury.record.data.note.LocalNoteManager

/** 删除笔记及其转写任务 */
fun NoteDetailActivity.deleteNoteData() {
    LocalNoteManager.deleteNote(noteItem.timeStamp)
    sttProvider.deleteTask(this, noteItem.metaData.taskId)
}

internal fun NoteDetailActivity.deleteSttTask() {
    sttProvider.deleteTask(this, noteItem.metaData.taskId)
}
