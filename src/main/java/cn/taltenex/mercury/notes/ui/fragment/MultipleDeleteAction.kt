/*
 * Deletes the notes whose positions are in the selection set, removes each one's task off the main
 * thread, then resets selection and toolbar, refreshes the list, shows a toast with the count and
 * closes the fragment's dialog.
 */
package cn.taltenex.mercury.notes.ui.fragment

import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.R
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import misc.getAppInstance
import app.lifecycle.ToastUtils

internal class MultipleDeleteAction(
    private val set: HashSet<Int>,
    private val items: ArrayList<LocalNoteItem>,
    private val fragment: RecordFragment
) : () -> Unit {
    override fun invoke() {
        // Positions are turned into items first, so the delete loop and the toast count use one
        // snapshot; a position past the end of items throws.
        val currentItems: ArrayList<LocalNoteItem> = arrayListOf()
        for (i in set) {
            currentItems.add(items[i])
        }
        for (item in currentItems) {
            LocalNoteManager.deleteNote(item.timeStamp)
            // One coroutine per note runs on the IO dispatcher inside the fragment's lifecycle
            // scope, so these removals may finish after the list refresh.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.deleteSttTask(item)
            }
        }
        fragment.adapter.clearSelect()
        fragment.notesMainActivity.toolbarHelper.toNewState(0)
        fragment.refresh()
        var text =
            fragment.getString(R.string.stt_select_count)
        // The {0} placeholder takes the number of deleted notes, e.g. three selected notes give 3.
        text = text.replace("{0}", currentItems.size.toString())
        ToastUtils.showToast(
            getAppInstance(),
            text,
            getAppInstance().resources.getDrawable(R.drawable.toast_icon_messages),
            4
        )
        // Requires the dialog to be set when invoked; it is dismissed and then cleared.
        fragment.dialog!!.dismiss()
        fragment.dialog = null
        fragment.updateImport()
    }
}
