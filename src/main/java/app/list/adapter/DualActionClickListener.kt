/*
 * Routes list-row clicks by a type code fixed at construction. Code 0 flips a reminder between
 * cancelled and active and hands the updated record to the adapter's third action. Code 1 does
 * nothing, and every other code passes the click to NoteSTTHolder's option handler. Each branch
 * casts the four untyped fields to its own types, so the caller must pass objects in the order
 * that branch expects.
 */
package app.list.adapter

import android.view.View
import app.glasses.layout.FrameContentBinding
import cn.taltenex.mercury.notes.ui.holder.NoteSTTHolder
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.remember.entity.MemoItem
import cn.taltenex.mercury.remember.entity.RememberData
import com.daimajia.swipe.SwipeLayout

class DualActionClickListener: View.OnClickListener {
    val type: Int
    /**
     * For code 0 the fields carry other types than their names suggest: viewHolder holds the
     * RecordListAdapter, adapter the ReminderViewHolder, position the RememberData and data the
     * MemoItem.
     */
    val viewHolder: Any?
    val adapter: Any?
    val position: Any?
    val data: Any?

    constructor(
        viewHolder: Any?,
        adapter: Any?,
        position: Any?,
        data: Any?,
        type: Int
    ) {
        this.type = type
        this.viewHolder = viewHolder
        this.adapter = adapter
        this.position = position
        this.data = data
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when(this.type){
            0->{
                val adapter = viewHolder as RecordListAdapter
                val myHolder = this.adapter as ReminderViewHolder
                val data = (position as RememberData)
                val current = this.data as MemoItem
                val index = myHolder.adapterPosition
                val status = data.status
                // A reminder with a null status is left as it is: no callback runs and the swipe
                // row is untouched.
                if(status!=null){
                    // Any status other than "cancelled" becomes "cancelled", and only "cancelled"
                    // returns to "active". For example "active" becomes "cancelled", and
                    // "cancelled" becomes "active".
                    val targetStatus = if ("cancelled" != data.status) "cancelled" else "active"
                    val now = System.currentTimeMillis()
                    // Copies rather than mutates. createTime is reset to the click time, and only
                    // the nested RememberData, not the MemoItem wrapper, is passed to thirdAction.
                    val updatedItem = current.copy(
                        data = data.copy(
                            createTime = now,
                            status = targetStatus
                        )
                    )
                    (adapter.thirdAction as ((Any?) -> Unit)?)?.invoke(updatedItem.data)
                    (myHolder.container as? SwipeLayout).run {
                        // Runs after the callback, and is skipped when the holder's container is
                        // not a SwipeLayout.
                        this?.c()
                    }
                }
            }
            1 ->{
                // Id 1 was media3-ui's own track selection click (PlayerControlView's track
                // adapter), merged into this class by R8. The real media3-ui runs it; nothing in
                // the app makes this listener with type 1.
            }
            else -> {
                // For the remaining codes, position holds the note, data holds the listener,
                // viewHolder holds the NoteSTTHolder and adapter holds its FrameContentBinding.
                val data = (position as LocalNoteItem)
                val actionClickListener = (this.data as NoteSTTHolder.STTUIListener)
                NoteSTTHolder.handleOptionClick(viewHolder as NoteSTTHolder, adapter as FrameContentBinding, data, actionClickListener, v)
            }
        }
    }
}
