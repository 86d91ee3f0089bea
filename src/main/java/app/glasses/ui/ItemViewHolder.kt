/*
 * View holder that looks up its content view once, when it is built from the item layout.
 */
package app.glasses.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.R

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val contentView: View = itemView.findViewById<View>(R.id.item_view_holder_content_view) as View
}
