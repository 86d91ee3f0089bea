package app.glasses.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The view is looked up once here rather than on every bind.
     */
    val contentView: View = itemView.findViewById<View>(2131364117) as View
}
