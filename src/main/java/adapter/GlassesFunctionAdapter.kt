package adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.glasses.ui2.GlassesFunctionItem

/**
 * The function list of the glasses page: one row a function, with its icon, name and info line.
 * A click passes the row's position to onItemClick.
 */
class GlassesFunctionAdapter(
    private val items: List<GlassesFunctionItem>,
    private val onItemClick: (Int) -> Any?,
) : RecyclerView.Adapter<GlassesFunctionAdapter.ViewHolder>() {

    class ViewHolder(
        val row: LinearLayout,
        val iconView: ImageView,
        val nameView: TextView,
        val infoView: TextView,
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val iconView = ImageView(context)
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        val nameView = TextView(context)
        val infoView = TextView(context)
        texts.addView(nameView)
        texts.addView(infoView)
        row.addView(iconView)
        row.addView(texts)
        return ViewHolder(row, iconView, nameView, infoView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.iconView.setImageResource(item.imageResId)
        holder.nameView.text = item.name
        holder.infoView.text = item.info
        holder.row.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
