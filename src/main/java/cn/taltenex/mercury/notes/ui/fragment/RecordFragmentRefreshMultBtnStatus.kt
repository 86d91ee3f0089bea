/*
 * Dims to 40% and disables the multiple-selection image when the note list is empty, and restores
 * it otherwise; a null image is left alone.
 */
package cn.taltenex.mercury.notes.ui.fragment

import cn.taltenex.mercury.record.data.note.LocalNoteItem

internal fun RecordFragment.refreshMultBtnStatus(noteItems: ArrayList<LocalNoteItem>) {
    if (noteItems.isEmpty()) {
        mMultipleImage?.run {
            isClickable = false
            isEnabled = false
            alpha = 0.4f
        }
    } else {
        mMultipleImage?.run {
            isClickable = true
            isEnabled = true
            alpha = 1f
        }
    }
}
