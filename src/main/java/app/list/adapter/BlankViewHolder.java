/*
 * Wraps a given item view in a view holder and binds no fields or data.
 */
package app.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BlankViewHolder extends RecyclerView.ViewHolder {
    public BlankViewHolder(View view) {
        super(view);
    }
}
