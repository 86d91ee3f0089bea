/*
 * Shows one page per image path of a note, each filling its parent, with images loaded by Glide.
 * refresh swaps in a new note and rebinds every page, and a tap on any page calls the optional
 * listener.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

/**
 * Gallery RecyclerView use this adapter
 */
public class NoteGalleryAdapter extends RecyclerView.Adapter<NoteGalleryAdapter.GalleryItemHolder> {

    private LocalNoteItem item;
    private NoteGalleryListener listener;

    /**
     * The note's imagePathList is read for the page count and each page's path, so it must be set
     * before the adapter is used.
     */
    public NoteGalleryAdapter(LocalNoteItem item) {
        this.item = item;
    }

    @NonNull
    @Override
    public GalleryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_gallery_adapter, parent, false);
        // Each page fills its parent in both directions.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The click does not depend on position, so the listener is set once when the view is
        // created rather than on every bind.
        itemView.setOnClickListener(v -> onItemClick(this, v));
        return new GalleryItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryItemHolder holder, int position) {
        // Position maps directly onto imagePathList, so the page order is the list order.
        String path = item.imagePathList.get(position);
        Glide.with(holder.imageView).load(path).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return item.imagePathList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(LocalNoteItem noteItem) {
        // Replaces the whole note and rebinds every page, since the image count may have changed.
        item = noteItem;
        notifyDataSetChanged();
    }

    public interface NoteGalleryListener {
        void onClick();
    }

    /**
     * The listener may be left unset; handleItemClick then ignores the tap.
     */
    public void setListener(NoteGalleryListener listener) {
        this.listener = listener;
    }

    public static class GalleryItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public GalleryItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    public static void onItemClick(NoteGalleryAdapter adapter, View itemView) {
        adapter.handleItemClick(itemView);
    }

    private void handleItemClick(View itemView) {
        // Forwards the tap without its position, so the receiver only learns that a page was
        // tapped.
        if (listener != null) {
            listener.onClick();
        }
    }
}
