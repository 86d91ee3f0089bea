/*
 * Callback contract handed to both center content holders, for seeking by time or by fraction and
 * for image taps and long presses.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.view.View;

import cn.taltenex.mercury.record.data.note.LocalNoteItem;

public interface NoteDetailCenterListener {
    void onSeek(long time);

    void onSeekPercent(double percent);

    void onImageClick(LocalNoteItem payload, int position);

    void onImageLongClick(String str, View view, int i, int i2);
}
