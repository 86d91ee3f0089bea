/*
 * Shows a fixed list of guide steps, each as a static image or a PAG animation with its
 * description. Every row uses the item_pag_guide layout, and binding switches which of the two
 * views is visible by step type. At creation, each holder's PAG view gets a PagAnimationListener
 * tied to that holder and this adapter.
 */
package app.history.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.R
import cn.taltenex.mercury.zalvalix.model.local.entity.GuideStep
import cn.taltenex.mercury.zalvalix.model.local.entity.GuideStepType
import org.libpag.PAGFile

class GuideStepAdapter(
    val items: List<GuideStep>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onBindViewHolder, so a change reaches a row the next time it is bound; a bound
     * PAG row plays only at this position and is stopped otherwise.
     */
    var playingPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root: View = LayoutInflater.from(parent.context).inflate(R.layout.item_pag_guide, parent, false)
        val holder = PagGuideViewHolder(root)
        val listener = PagAnimationListener(
            holder,
            this
        )
        holder.pagView.addListener(listener)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as PagGuideViewHolder
        when(items[position].type) {
            GuideStepType.PNG -> {
                vh.pagView.visibility = View.GONE
                vh.imageView.visibility = View.VISIBLE
                // PNG steps must carry an Int drawable id and PAG steps a PAGFile, or the cast
                // throws ClassCastException.
                vh.imageView.setImageResource((items[position].resource as Int))
            }
            GuideStepType.PAG -> {
                vh.imageView.visibility = View.GONE
                vh.pagView.visibility = View.VISIBLE
                vh.pagView.composition = (items[position].resource as PAGFile)
                if (position == playingPosition) vh.pagView.play() else vh.pagView.stop()
            }
            else -> Unit
        }
        // Set for every type; for a type neither branch handles, a recycled holder keeps its
        // earlier view visibility.
        vh.textView.text = items[position].description
    }

    override fun getItemCount(): Int = items.size
}
