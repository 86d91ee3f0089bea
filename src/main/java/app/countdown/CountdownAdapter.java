package app.countdown;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the countdown list: remaining time, total time and a delete button that hands the
 * countdown to onDelete.
 */
public final class CountdownAdapter extends RecyclerView.Adapter<CountdownAdapter.Holder> {
    public final Function1 onDelete;
    public final AsyncListDiffer<CountdownModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CountdownModel>() {
        @Override
        public boolean areItemsTheSame(CountdownModel a, CountdownModel b) {
            return a.countdownId.equals(b.countdownId);
        }

        @Override
        public boolean areContentsTheSame(CountdownModel a, CountdownModel b) {
            return a.equals(b);
        }
    });

    public CountdownAdapter(Function1 onDelete) {
        this.onDelete = onDelete;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView remaining = new TextView(parent.getContext());
        TextView total = new TextView(parent.getContext());
        TextView delete = new TextView(parent.getContext());
        delete.setText("删除");
        row.addView(remaining, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(total, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(delete);
        return new Holder(row, remaining, total, delete);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CountdownModel countdown = differ.getCurrentList().get(position);
        holder.remaining.setText(countdown.formatCountdown());
        holder.total.setText(countdown.formatTotalTime());
        holder.delete.setOnClickListener(v -> onDelete.invoke(countdown));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView remaining;
        public final TextView total;
        public final TextView delete;

        Holder(LinearLayout row, TextView remaining, TextView total, TextView delete) {
            super(row);
            this.remaining = remaining;
            this.total = total;
            this.delete = delete;
        }
    }
}
