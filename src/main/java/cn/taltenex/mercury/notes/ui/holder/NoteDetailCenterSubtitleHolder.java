/*
 * Binds a note's subtitle list into a vertical RecyclerView and passes the player's current
 * position on to it. updateOnce must run first, because it creates the adapter that updateByTime
 * later feeds. updateOnce also shows or hides the empty placeholder, based on whether the note has
 * subtitles or images.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AppViewHolder;

import cn.taltenex.mercury.notes.ui.adapter.NoteDetailSubtitleAdapter;
import cn.taltenex.mercury.notes.ui.util.MediaPlayerHelper;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.subtitle.NoteSubtitleLoader;

public class NoteDetailCenterSubtitleHolder {

    private final AppViewHolder binding;
    private final NoteDetailCenterListener listener;

    private final Activity activity;

    /**
     * Null until the first updateOnce. Later calls reuse the same instance rather than creating a
     * new one.
     */
    private NoteDetailSubtitleAdapter adapter;

    public NoteDetailCenterSubtitleHolder(
            Activity activity,
            AppViewHolder binding,
            NoteDetailCenterListener listener) {
        this.activity = activity;
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Reads the player's current position and forwards it to the adapter. Before updateOnce has
     * run the adapter is null, so the call does nothing.
     */
    public void updateByTime(MediaPlayerHelper helper) {
        long playTimeNow = helper.getCurrent();
        if (adapter != null) {
            adapter.updateTime(playTimeNow);
        }
    }

    public void updateOnce(LocalNoteItem item) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.subtitleList.setLayoutManager(layoutManager);
        // With no item animator, refreshes redraw rows without change animations.
        binding.subtitleList.setItemAnimator(null);

        if (adapter == null) {
            adapter = new NoteDetailSubtitleAdapter(listener);
        }
        binding.subtitleList.setAdapter(adapter);

        adapter.refresh(item);

        // The subtitle file is loaded again here, apart from adapter.refresh, only to test whether
        // it yields any entries.
        boolean textEmpty = NoteSubtitleLoader.load(item.subtitlePath).isEmpty();
        // The empty state shows only when there are neither subtitles nor images
        boolean imagesEmpty = textEmpty && item.imagePathList.isEmpty();


        // The placeholder view and its hint always take the same visibility.
        binding.emptyView.setVisibility(
                imagesEmpty ? View.VISIBLE : View.GONE
        );
        binding.emptyHint.setVisibility(
                imagesEmpty ? View.VISIBLE : View.GONE
        );

    }


}
