/*
 * Holds the icon, title and subtitle views of a guide row, looked up once at construction;
 * requireViewById throws if the layout lacks any of these ids.
 */
package app.login.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.R

class GuideViewHolder(
    val rootView: View
) : RecyclerView.ViewHolder(rootView) {
    @JvmField val iconView: ImageView = itemView.requireViewById(R.id.guide_icon)
    @JvmField val titleView: TextView = itemView.requireViewById(R.id.guide_title)
    @JvmField val subtitleView: TextView = itemView.requireViewById(R.id.guide_subtitle)
}
