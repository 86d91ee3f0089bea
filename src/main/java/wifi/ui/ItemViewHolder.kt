/*
 * Holds the seven child views of one list row. Each is looked up by id once, when the holder is
 * created, so binding can reuse them without searching the view tree again.
 */
package wifi.ui

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.R

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each property is declared non-null, so a row layout missing any of these ids fails when the
     * holder is constructed.
     */
    val iconView: ImageView = itemView.findViewById(R.id.icon)
    val titleView: TextView = itemView.findViewById(R.id.title)
    val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    val statusIcon: ImageView = itemView.findViewById(R.id.status_icon)
    val closeButton: ImageButton = itemView.findViewById(R.id.close_button)
    val valueText: TextView = itemView.findViewById(R.id.value)
    val divider: View = itemView.findViewById(R.id.separator)
}
