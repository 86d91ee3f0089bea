package cn.taltenex.mercury.record.net

import cn.taltenex.mercury.record.data.NoteState

/** Hears how a note's cloud transcription goes (NoteStateChecker). */
interface OnNoteStateListener {
    fun onNoteStateFailure(message: String?)

    fun onNoteStateSuccess(message: String?)

    fun onNoteStateUpdate(message: String?, newState: NoteState)
}
