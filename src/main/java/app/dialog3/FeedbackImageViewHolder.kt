/*
 * Holds the content image, name label and icon views of one feedback list row, looked up once when
 * the row is created so binding can reuse them.
 */
package app.dialog3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.R

class FeedbackImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.imageViewContent)
    val textView: TextView = itemView.findViewById(R.id.imageViewName)
    val iconView: ImageView = itemView.findViewById(R.id.imageViewIcon)
}
