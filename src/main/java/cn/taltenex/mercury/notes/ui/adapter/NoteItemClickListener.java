/*
 * Forwards a click on a note row to one of five NoteItemAdapter handlers, with the row's item and
 * position fixed at construction. Kind 0 calls transcribeClick, 1 deleteClick, 2 exportClick, 3
 * checkClick, and any other value itemClick; the last two take the position before the item.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.view.View;

import cn.taltenex.mercury.record.data.note.LocalNoteItem;

public final class NoteItemClickListener implements View.OnClickListener {
    public final int kind;
    public final NoteItemAdapter adapter;
    public final LocalNoteItem item;
    public final int position;

    /**
     * Both constructors set the same four fields and differ only in the order of position and
     * item, so either argument order builds an equal listener.
     */
    public NoteItemClickListener(NoteItemAdapter adapter, int position, LocalNoteItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public NoteItemClickListener(NoteItemAdapter adapter, LocalNoteItem item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LocalNoteItem item = this.item;
                this.adapter.transcribeClick(item, position, view);
                return;
            }
            case 1: {
                LocalNoteItem item = this.item;
                this.adapter.deleteClick(item, position, view);
                return;
            }
            case 2: {
                LocalNoteItem item = this.item;
                this.adapter.exportClick(item, position, view);
                return;
            }
            case 3: {
                LocalNoteItem item = this.item;
                NoteItemAdapter adapter = this.adapter;
                adapter.checkClick(position, item, view);
                return;
            }
            default: {
                LocalNoteItem item = this.item;
                NoteItemAdapter adapter = this.adapter;
                adapter.itemClick(position, item, view);
                return;
            }
        }
    }
}
