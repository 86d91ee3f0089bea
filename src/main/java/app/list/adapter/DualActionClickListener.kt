package app.list.adapter

import B.g_2
import N2.U_2
import N2.V_2
import U2.D_2
import V3.m_2
import android.view.View
import app.glasses.layout.FrameContentBinding
import cn.taltenex.mercury.notes.ui.holder.NoteSTTHolder
import cn.taltenex.mercury.record.data.note.LocalNoteItem
import cn.taltenex.mercury.remember.entity.MemoItem
import cn.taltenex.mercury.remember.entity.RememberData
import com.daimajia.swipe.SwipeLayout
import app.model.i_2
import app.model.j_2
import ha.K_2

/**
 * Field names do not match their contents; each branch casts them by position. Type 0 toggles a
 * reminder, type 1 updates a player, any other value forwards a note option click.
 */
class DualActionClickListener: View.OnClickListener {
    val type: Int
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
                // A reminder with no status is left untouched.
                if(status!=null){
                    // "cancelled" becomes "active"; any other status becomes "cancelled".
                    // createTime is reset to now.
                    val targetStatus = if ("cancelled" != data.status) "cancelled" else "active"
                    val now = System.currentTimeMillis()
                    val updatedItem = current.copy(
                        data = data.copy(
                            createTime = now,
                            status = targetStatus
                        )
                    )
                    (adapter.secondaryCallback as ((Any?) -> Unit)?)?.invoke(updatedItem.data)
                    (myHolder.container as? SwipeLayout).run {
                        // Closes the row's swipe layout only when the container is one.
                        this?.c()
                    }
                }
            }
            1 ->{
                val activity = viewHolder as V3.f_2
                val player = adapter as g_2
                // The whole branch does nothing unless player.u(29) returns true.
                if(player.u(29)){
                    val previewItem = player as D_2
                    val layoutManager = previewItem.Z()
                    val builder = i_2(layoutManager)
                    val trackInfo = data as m_2
                    val groups = K_2.v(trackInfo.b)
                    val phoneFlow = V_2((position as U_2),groups)
                    val group = phoneFlow.a
                    builder.a(group.c)
                    builder.q[group] = phoneFlow
                    builder.f(trackInfo.a.b.c)
                    previewItem.l0(j_2(builder))
                    val address = trackInfo.c
                    // The address is stored only when activity.c is 0.
                    when(activity.c) {
                        0 -> (activity.d.f.c as Array<String>)[1] = address
                        else -> {}
                    }
                    activity.b.k.dismiss()
                }
            }
            else -> {
                // Any type other than 0 and 1 is treated as a note speech-to-text option click.
                val data = (position as LocalNoteItem)
                val actionClickListener = (this.data as NoteSTTHolder.STTUIListener)
                NoteSTTHolder.handleOptionClick(viewHolder as NoteSTTHolder, adapter as FrameContentBinding, data, actionClickListener, v)
            }
        }
    }
}
