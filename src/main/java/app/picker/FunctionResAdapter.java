package app.picker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.IndexCallback;
import app.glasses.ui2.ItemClickListener;

import java.util.List;

/**
 * Rows of a picker: either the float values of a PickerDialog (callback is the dialog, a tap goes
 * through ItemClickListener variant 2) or a list of labels whose taps go to an IndexCallback
 * (variant 3). The row at selectedIndex is marked selected.
 */
public final class FunctionResAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /** A float[] for a PickerDialog, a List of labels otherwise. */
    public final Object values;
    public int selectedIndex;
    public final Object callback;
    private final int clickVariant;

    public FunctionResAdapter(Context context, float[] values, int selectedIndex, PickerDialog dialog) {
        this.context = context;
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.callback = dialog;
        this.clickVariant = 2;
    }

    public FunctionResAdapter(Context context, List labels, int selectedIndex, IndexCallback callback) {
        this.context = context;
        this.values = labels;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
        this.clickVariant = 3;
    }

    @Override
    public int getItemCount() {
        return values instanceof float[] ? ((float[]) values).length : ((List) values).size();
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
        if (values instanceof float[]) {
            text.setText(String.valueOf(((float[]) values)[position]));
        } else {
            text.setText(String.valueOf(((List) values).get(position)));
        }
        text.setSelected(position == selectedIndex);
        text.setOnClickListener(new ItemClickListener(this, position, clickVariant));
    }
}
