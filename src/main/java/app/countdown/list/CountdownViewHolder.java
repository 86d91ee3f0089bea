package app.countdown.list;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.AppListAdapter2;
import app.databinding.DialogBinding;

/**
 * Row of AppListAdapter2's countdown list: a holds the row's views (remaining time, total time and
 * the delete button), b the adapter the delete click reports to.
 */
public final class CountdownViewHolder extends RecyclerView.ViewHolder {
    public final DialogBinding a;
    public final AppListAdapter2 b;

    public CountdownViewHolder(AppListAdapter2 adapter, DialogBinding binding) {
        super(binding.root);
        this.b = adapter;
        this.a = binding;
    }
}
