/*
 * Asks sttProvider to delete the task whose id is stored in the note's metadata.
 */
package cn.taltenex.mercury.notes.ui.fragment

import cn.taltenex.mercury.record.data.note.LocalNoteItem

internal fun RecordFragment.deleteSttTask(item: LocalNoteItem) {
    sttProvider.deleteTask(requireContext(), item.metaData.taskId)
}
