/*
 * ViewHolder that looks up the name, icon and container views of one settings row once, when it is
 * created.
 */
package app.glasses.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.R

class SettingsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each lookup is assigned to a non-null property, so a layout that lacks one of these ids
     * makes construction throw NullPointerException.
     */
    val name: TextView = this.itemView.findViewById(R.id.settings_name)
    val icon: ImageView = this.itemView.findViewById(R.id.icons)
    val container: View = this.itemView.findViewById(R.id.settings_item_container)
}
