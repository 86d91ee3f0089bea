/*
 * Shows the success toast for one imported note item by delegating to RecordFragment.showToast.
 */
package cn.taltenex.mercury.notes.ui.fragment

import cn.taltenex.mercury.record.data.note.LocalNoteItem
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.showItemSuccessToast(fragment: RecordFragment, item: LocalNoteItem) {
    fragment.showToast(item)
}
