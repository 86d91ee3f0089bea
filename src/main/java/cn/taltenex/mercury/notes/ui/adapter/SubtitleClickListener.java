/*
 * Forwards a click on a subtitle row to NoteDetailSubtitleAdapter's static handlers, passing the
 * adapter and the row's SubtitleItem captured at construction. Kind 0 goes to onSubtitleClick and
 * any other value to onSubtitleContainerClick.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.view.View;

public final class SubtitleClickListener implements View.OnClickListener {
    public final int kind;
    public final NoteDetailSubtitleAdapter adapter;
    public final NoteDetailSubtitleAdapter.SubtitleItem item;

    public SubtitleClickListener(NoteDetailSubtitleAdapter adapter, NoteDetailSubtitleAdapter.SubtitleItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                NoteDetailSubtitleAdapter.SubtitleItem subtitle = this.item;
                NoteDetailSubtitleAdapter.onSubtitleClick(adapter, subtitle, view);
                return;
            }
            default: {
                NoteDetailSubtitleAdapter.SubtitleItem subtitle = this.item;
                NoteDetailSubtitleAdapter.onSubtitleContainerClick(adapter, subtitle, view);
                return;
            }
        }
    }
}
