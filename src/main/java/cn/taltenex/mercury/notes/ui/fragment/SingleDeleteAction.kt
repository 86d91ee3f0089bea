/*
 * Deletes one note by its timestamp, removes its task on the IO dispatcher, then refreshes the
 * list, closes the dialog and updates the import state.
 */
package cn.taltenex.mercury.notes.ui.fragment

import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SingleDeleteAction(
    private val item: LocalNoteItem,
    private val fragment: RecordFragment
) : () -> Unit {
    override fun invoke() {
        LocalNoteManager.deleteNote(item.timeStamp)
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.deleteSttTask(item)
        }
        fragment.refresh()
        // Requires the fragment's dialog to be set; it is dismissed and then cleared.
        fragment.dialog!!.dismiss()
        fragment.dialog = null
        fragment.updateImport()
    }
}
