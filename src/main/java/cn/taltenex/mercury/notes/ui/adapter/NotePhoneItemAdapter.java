/*
 * Lists the phone events recorded during a note; each row shows the phone number, or a fixed
 * service label for a few hard-coded numbers, and the event's offset into the recording. The
 * offset is the event timestamp minus the note's start timestamp, formatted with
 * NoteItemAdapter.timeToString. Tapping a row's image sends that offset in milliseconds to
 * NoteDetailCenterListener.onSeek. The static filter returns a new list that keeps only the events
 * with flagAccept set.
 */
package cn.taltenex.mercury.notes.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.notes.ui.holder.NoteDetailCenterListener;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.NoteItemMetaData;

import java.util.ArrayList;

public class NotePhoneItemAdapter extends RecyclerView.Adapter<NotePhoneItemAdapter.MyViewHolder> {
    private final LocalNoteItem noteItem;
    /**
     * The list passed to the constructor is stored by reference and is not copied.
     */
    private final ArrayList<NoteItemMetaData.PhoneEventItem> itemList;
    private final NoteDetailCenterListener listener;


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NoteItemMetaData.PhoneEventItem item = itemList.get(position);
        // phoneNumber must not be null, because equals is called on it; only these four exact
        // strings are replaced by the service-number label.
        if(item.phoneNumber.equals("10000000")|| item.phoneNumber.equals("00000000000") || item.phoneNumber.equals("10000001")||item.phoneNumber.equals("9524730")){
            holder.nameText.setText(R.string.call_service_number);
        }else{
            holder.nameText.setText(item.phoneNumber);
        }

        long startTime = noteItem.getTimeStamp();
        long touch = item.timestamp;
        // Example: a note starting at 1,000,000 ms with an event at 1,065,000 ms gives 65,000 ms,
        // which is shown as "01:05". An event before the start gives a negative value, which is
        // shown as empty text and still passed to onSeek.
        long seekTime = touch-startTime;
        String text = NoteItemAdapter.timeToString(seekTime);
        holder.timeText.setText(text);

        holder.imageView.setOnClickListener(v -> seekClick(seekTime, v));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MyApplication.instance).inflate(R.layout.note_phone_item_adapter, parent, false);
        return new MyViewHolder(view);
    }

    public NotePhoneItemAdapter(LocalNoteItem noteItem, ArrayList<NoteItemMetaData.PhoneEventItem> list, NoteDetailCenterListener listener) {
        this.noteItem = noteItem;
        this.itemList = list;
        this.listener = listener;
    }
    void seekClick(long seekTime, View v){
        this.listener.onSeek(seekTime);
    }

    /**
     * Builds a new list in the source's order and leaves the source unchanged; an empty source
     * gives an empty list.
     */
    public static ArrayList<NoteItemMetaData.PhoneEventItem> filter(ArrayList<NoteItemMetaData.PhoneEventItem> src){
        ArrayList<NoteItemMetaData.PhoneEventItem> filtered = new ArrayList<>();
        for(NoteItemMetaData.PhoneEventItem item:src){
            if(item.flagAccept){
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView nameText;
        public TextView timeText;
        public ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // container refers to the row's root view itself.
            this.container = itemView;
            nameText = itemView.findViewById(R.id.name_text);
            timeText = itemView.findViewById(R.id.note_phone_item_adapter_time_text);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
