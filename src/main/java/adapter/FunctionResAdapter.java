package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The option list of ItemListFragment's bottom dialog: one text row a string, the row at selectedPos
 * marked selected. A click moves the mark to that row and hands its position to onSelect.
 */
public final class FunctionResAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<?> items;
    public int selectedPos;
    public final Function1 onSelect;

    public FunctionResAdapter(Context context, List<?> items, int selectedPos, Function1 onSelect) {
        this.context = context;
        this.items = items;
        this.selectedPos = selectedPos;
        this.onSelect = onSelect;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setText(String.valueOf(items.get(position)));
        text.setSelected(position == selectedPos);
        text.setOnClickListener(v -> {
            int picked = holder.getBindingAdapterPosition();
            if (picked == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selectedPos;
            selectedPos = picked;
            notifyItemChanged(previous);
            notifyItemChanged(picked);
            onSelect.invoke(picked);
        });
    }
}
