/*
 * View holder with no fields beyond the inflated view, used by QrPagerAdapter for card pages and
 * guide pages.
 */
package app.connection2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class QrCardViewHolder extends RecyclerView.ViewHolder {
    public QrCardViewHolder(View view) {
        super(view);
    }
}
