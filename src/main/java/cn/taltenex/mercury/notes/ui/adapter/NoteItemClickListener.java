package cn.taltenex.mercury.notes.ui.adapter;

import android.view.View;

import cn.taltenex.mercury.record.data.note.LocalNoteItem;

/**
 * One listener class serves five note row actions, chosen by kind. The position is fixed when the
 * listener is created.
 */
public final class NoteItemClickListener implements View.OnClickListener {
    public final int kind;
    public final NoteItemAdapter adapter;
    public final LocalNoteItem item;
    public final int position;

    /**
     * The two constructors differ only in argument order and store the same fields.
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
        // Kinds: 0 transcribe, 1 delete, 2 export, 3 check. Any other value is a plain item click.
        switch (kind) {
            case 0: {
                LocalNoteItem item = this.item;
                NoteItemAdapter.transcribeClick(position, view, this.adapter, item);
                return;
            }
            case 1: {
                LocalNoteItem item = this.item;
                NoteItemAdapter.deleteClick(position, view, this.adapter, item);
                return;
            }
            case 2: {
                LocalNoteItem item = this.item;
                NoteItemAdapter.exportClick(position, view, this.adapter, item);
                return;
            }
            case 3: {
                LocalNoteItem item = this.item;
                NoteItemAdapter adapter = this.adapter;
                NoteItemAdapter.checkClick(position, view, adapter, item);
                return;
            }
            default: {
                LocalNoteItem item = this.item;
                NoteItemAdapter adapter = this.adapter;
                NoteItemAdapter.itemClick(position, view, adapter, item);
                return;
            }
        }
    }
}
