/*
 * View holder for one QR code page; QrPagerAdapter sets imageView after construction, so it is
 * null until then.
 */
package app.connection2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class QrImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public QrImageViewHolder(View view) {
        super(view);
    }
}
