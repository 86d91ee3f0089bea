package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dialog3.FunctionRes;
import kotlin.jvm.functions.Function1;

/**
 * Rows of FunctionPickerDialog: each entry's icon and title, the selected one marked; a tap reports
 * the row's position.
 */
public final class FunctionResAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<FunctionRes> items;
    public final int selectedPos;
    public final Function1 onSelect;

    public FunctionResAdapter(Context context, ArrayList<FunctionRes> items, int selectedPos, Function1 onSelect) {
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
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunctionRes item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.title);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0);
        row.setSelected(position == selectedPos);
        row.setOnClickListener(v -> onSelect.invoke(holder.getBindingAdapterPosition()));
    }
}
