package app.location;

import androidx.recyclerview.widget.DiffUtil;

import app.countdown.CountdownModel;

/**
 * Item callback of AppListAdapter2's countdown list: rows are the same countdown when their ids
 * match, and unchanged when the whole model is equal.
 */
public final class LocationSettings extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((CountdownModel) oldItem).countdownId.equals(((CountdownModel) newItem).countdownId);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
