package common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.main.me.feedback.ProblemTreeItem;
import cn.taltenex.mercury.main.me.prirotor.LookupInfoItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The list of the device picker and of the feedback tree dialogs: one text row an item
 * (LookupInfoItem's itemVal, ProblemTreeItem's treeName), the selected one marked. A click hands
 * onSelect the item and its index when it takes two arguments (the device picker), else the index
 * (the tree dialog's TreeItemSelectListener).
 */
public final class FunctionResAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;
    public int selectedPos;
    public final Object onSelect;
    /** The same listener as onSelect, under the name the row click callbacks (AdapterClickCallback kinds 6 and 7) read. */
    public final Object callback;

    public FunctionResAdapter(Context context, List items, int selectedPos, Object onSelect) {
        this.context = context;
        this.items = items;
        this.selectedPos = selectedPos;
        this.onSelect = onSelect;
        this.callback = onSelect;
    }

    /** The same list; the last argument only picked the R8 variant. */
    public FunctionResAdapter(Context context, List items, int selectedPos, Object onSelect, byte variant) {
        this(context, items, selectedPos, onSelect);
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
        Object item = items.get(position);
        TextView text = (TextView) holder.itemView;
        if (item instanceof LookupInfoItem) {
            text.setText(((LookupInfoItem) item).getItemVal());
        } else if (item instanceof ProblemTreeItem) {
            text.setText(((ProblemTreeItem) item).getTreeName());
        } else {
            text.setText(String.valueOf(item));
        }
        text.setSelected(position == selectedPos);
        text.setOnClickListener(v -> {
            if (onSelect instanceof Function2) {
                ((Function2) onSelect).invoke(item, position);
            } else {
                ((Function1) onSelect).invoke(position);
            }
        });
    }
}
