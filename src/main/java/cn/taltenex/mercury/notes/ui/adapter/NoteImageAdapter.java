/*
 * Shows the image paths of one LocalNoteItem as a RecyclerView list, loading each into its row
 * with Glide and passing taps and long presses on to an ImageOpListener. A touch listener on every
 * image stores the latest raw screen coordinates in fields shared by the whole adapter, and the
 * long-press callback hands those coordinates to the listener along with the path and index.
 * refresh must supply the note before the RecyclerView asks for the item count, and setListener
 * must run before the first tap.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

import com.bumptech.glide.Glide;

public class NoteImageAdapter extends RecyclerView.Adapter<NoteImageAdapter.ImageViewHolder> {

    public interface ImageOpListener {
        void onClick(String imagePath,int imageIndex);
        void onLongClick(String imagePath, int imageIndex, View itemView, int x, int y);
    }
    /**
     * Holds the note whose imagePathList is shown; it stays null until refresh runs, and
     * getItemCount and onBindViewHolder read it without a check.
     */
    private LocalNoteItem item;
    private ImageOpListener listener;
    /**
     * Raw screen coordinates of the most recent touch on any row; all rows share them and every
     * touch event overwrites them.
     */
    private int lastX = 0;
    private int lastY = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, int position) {
        // position indexes imagePathList directly, so it always matches the count that
        // getItemCount reports.
        String path =item.imagePathList.get(position);
        Glide.with(holder.imageView).load(path).into(holder.imageView);
        holder.itemView.setBackgroundColor(MyApplication.instance.getColor(R.color.outer_modifier));
        holder.imageView.setOnClickListener(v -> imageClick(path,position,v));
        holder.imageView.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so the plain click handler does not also
            // fire after it.
            listener.onLongClick(path,position,holder.imageView,lastX,lastY);
            return true;
        });

        // remember the last touch position for the long click popup
        holder.imageView.setOnTouchListener((v, motionEvent) -> recordTouch(v, motionEvent));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(MyApplication.instance).inflate(R.layout.note_image_adapter,parent,false);
        return new ImageViewHolder(view);
    }
    void imageClick(String path,int position, View v){
        this.listener.onClick(path,position);
    }
    /** recordTouch in the static form ActivityTouchListener (kind 5) calls. */
    public static boolean recordTouch(NoteImageAdapter adapter, View v, MotionEvent motionEvent) {
        return adapter.recordTouch(v, motionEvent);
    }

    /**
     * Runs for every touch event, so by the time a long press is recognised the fields hold the
     * finger's last position.
     */
    private boolean recordTouch(View v, MotionEvent motionEvent){
        this.lastX = (int) motionEvent.getRawX();
        this.lastY = (int) motionEvent.getRawY();
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // detection still runs.
        return false;
    }

    @Override
    public int getItemCount() {
        return item.imagePathList.size();
    }
    @SuppressLint("NotifyDataSetChanged")
    public void refresh(LocalNoteItem item){
        this.item = item;
        // Rebinds every row, because the whole path list may have changed.
        this.notifyDataSetChanged();
    }

    public void setListener(ImageOpListener listener) {
        this.listener = listener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
