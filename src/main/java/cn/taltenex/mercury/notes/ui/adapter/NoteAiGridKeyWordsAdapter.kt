/*
 * Shows keyword strings as a flexbox grid that can fold to two rows, with one extra trailing slot
 * for a collapse button. calculateRows measures every keyword against a given row width and
 * records in lineBreakElement the index of each item that ends a row. onBindViewHolder reads those
 * indices and the attached TagFlexboxLayoutManager's isExpand flag. When folded, the item ending
 * the second row shows an expand icon; when expanded, the trailing slot shows a collapse icon.
 * Both icons call toggle() on the layout manager.
 */
package cn.taltenex.mercury.notes.ui.adapter

import timber.log.Timber
import util.AppContext

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.misc.ViewClicks
import misc.getAppInstance
import cn.taltenex.mercury.R
import cn.taltenex.mercury.notes.ui.layoutManager.TagFlexboxLayoutManager

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Positions 0 until data.size map to keywords, and position data.size is the extra button slot.
 */
class NoteAiGridKeyWordsAdapter(private var data: MutableList<String>) :
    RecyclerView.Adapter<NoteAiGridKeyWordsAdapter.ViewHolder>() {
    companion object {
        /**
         * Both the expand icon and the collapse icon need at least this many recorded row breaks
         * before they appear.
         */
        const val COLLAPSE_LINE_NUMBER: Int = 2
    }

    private var isSingleNotChinese: Boolean = false
    /**
     * Supplies isExpand, toggle() and close(). It must be set through setFlexBox before any bind,
     * because onBindViewHolder dereferences it with !!.
     */
    internal var mTagFlexboxLayoutManager: TagFlexboxLayoutManager? = null

    inner class ViewHolder(itemView: android.view.View) :
        RecyclerView.ViewHolder(itemView) {
        val tvKeyWords: TextView
        val ivExpand: ImageView
        val rootCons: ConstraintLayout

        init {
            tvKeyWords = itemView.findViewById(R.id.tvKeyWords)
            ivExpand = itemView.findViewById(R.id.ivExpand)
            rootCons = itemView.findViewById(R.id.rootCons)
        }
    }

    fun setFlexBox(flexBox: TagFlexboxLayoutManager) {
        mTagFlexboxLayoutManager = flexBox
    }

    /**
     * Holds the indices that end each row, in data order. calculateRows clears and refills it, and
     * onBindViewHolder only reads it.
     */
    private val lineBreakElement = mutableListOf<Int>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.key_values_item, parent, false)
        return ViewHolder(v)
    }


    /**
     * Each keyword position takes one of two branches, and the extra slot at data.size takes the
     * third.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Timber.d("onBindViewHolder position：$position")
        Timber.d("onBindViewHolder data.size：${data.size}")
        if (position != data.size) {
            Timber.d("holder.ivExpand.visibility = View.VISIBLE lineBreakElement.size:${lineBreakElement.size} lineBreakElement =  $lineBreakElement")
            holder.tvKeyWords.text = data[position]
            // Example: with breaks [1, 3] and the grid folded, item 3 is drawn as the expand icon
            // instead of its keyword.
            if (!mTagFlexboxLayoutManager!!.isExpand && lineBreakElement.size >= COLLAPSE_LINE_NUMBER && lineBreakElement[1] == position) {
                holder.ivExpand.visibility = View.VISIBLE
                // INVISIBLE keeps the keyword's space in the row, so the icon takes the place the
                // text would have.
                holder.tvKeyWords.visibility = View.INVISIBLE
                holder.ivExpand.setImageResource(R.drawable.ic_note_show_more)
                Timber.d("holder.ivExpand.visibility = View.VISIBLE position:$position")

                // Clicking restores this holder's text, hides the icon and switches the layout
                // manager to expanded.
                ViewClicks.setOnClick(holder.ivExpand) {
                    holder.ivExpand.visibility = View.GONE
                    holder.tvKeyWords.visibility = View.VISIBLE
                    mTagFlexboxLayoutManager!!.toggle()
                }
                val layoutParams: FlexboxLayoutManager.LayoutParams =
                    holder.rootCons.layoutParams as FlexboxLayoutManager.LayoutParams
                // Every branch writes the same 8dp end margin, since a recycled holder may arrive
                // from any position.
                layoutParams.marginEnd = AppContext.dpToPx(8)
                holder.rootCons.layoutParams = layoutParams
            } else {
                Timber.d("holder.ivExpand.visibility = View.VISIBLE position:$position position: $position isExpand: ${mTagFlexboxLayoutManager!!.isExpand} isMultLines: ${lineBreakElement.size > 2}")
                holder.ivExpand.visibility = View.GONE
                holder.tvKeyWords.visibility = View.VISIBLE
                Timber.d("onBindViewHolder 111paint.textSize：${holder.tvKeyWords.textSize}")
                val layoutParams: FlexboxLayoutManager.LayoutParams =
                    holder.rootCons.layoutParams as FlexboxLayoutManager.LayoutParams
                layoutParams.marginEnd = AppContext.dpToPx(8)
                holder.rootCons.layoutParams = layoutParams

            }
        } else {
            // The button slot starts hidden. It only becomes the visible collapse icon when
            // expanded with at least two breaks.
            holder.ivExpand.visibility = View.GONE
            holder.tvKeyWords.visibility = View.GONE
            holder.ivExpand.setImageResource(R.drawable.ic_note_show_less)
            Timber.d("holder.ivExpand.visibility = View.VISIBLE mTagFlexboxLayoutManager!!.isExpand():${mTagFlexboxLayoutManager!!.isExpand}")
            if (mTagFlexboxLayoutManager!!.isExpand && lineBreakElement.size >= COLLAPSE_LINE_NUMBER) {
                holder.ivExpand.visibility = View.VISIBLE
                // Collapsing also calls notifyDataSetChanged, so every keyword is rebound and the
                // second-row item gets its expand icon back.
                ViewClicks.setOnClick(holder.ivExpand) {
                    holder.tvKeyWords.visibility = View.GONE
                    holder.ivExpand.visibility = View.VISIBLE
                    mTagFlexboxLayoutManager!!.toggle()
                    notifyDataSetChanged()
                }
            }

            val layoutParams: FlexboxLayoutManager.LayoutParams =
                holder.rootCons.layoutParams as FlexboxLayoutManager.LayoutParams
            layoutParams.marginEnd = AppContext.dpToPx(8)
            holder.rootCons.layoutParams = layoutParams
        }
    }

    // One extra item for the trailing collapse button
    override fun getItemCount() = data.size + 1


    /**
     * Simulates row wrapping in pixels. Example with width 300, where each item measures 100 and
     * is 120 with its margin: item 0 gives 120 and item 1 gives 240. Item 2 needs 360, and 340
     * without its margin, so neither fits. Break index 1 is recorded, and the row restarts at 120.
     */
    fun calculateRows(width: Int) {
        Timber.i("calculateRows   data:${data}")
        lineBreakElement.clear()
        var itemWidth = 0f
        var index = 0
        var previous = index
        var previousValue = ""
        data.forEach {
            // Text is measured with the dinproregular font at the t20 dimension, and the resources
            // are read again for each item.
            val paint = Paint()
            paint.typeface = getAppInstance().resources.getFont(R.font.dinproregular)
            paint.textSize = getAppInstance().resources.getDimension(R.dimen.t20)
            Timber.d("onBindViewHolder paint.textSize：${paint.textSize}")
            Timber.d("onBindViewHolder width：${width}")
            val textWidth = paint.measureText(it)
            val normalPadding: Float =
                getAppInstance().resources.getDimension(R.dimen.d25)
            val normalMargin = getAppInstance().resources.getDimension(R.dimen.d21)
            val normalWidth = getAppInstance().resources.getDimension(R.dimen.d22)
            // An item's width is its text plus padding on both sides. spaceAndItem adds the margin
            // that follows it.
            val measureTextWidth = normalPadding * 2 + textWidth
            val spaceAndItem = normalMargin + measureTextWidth
            Timber.d("onBindViewHolder spaceAndItem：${spaceAndItem} measureTextWidth:${measureTextWidth}")
            // First case: the item and its margin fit strictly inside the row, so it simply joins
            // the row.
            if (width > itemWidth + spaceAndItem) {
                itemWidth += spaceAndItem
            } else if (width >= measureTextWidth + itemWidth) {
                // The item still fits without its trailing margin: break after it
                lineBreakElement.add(index)
                Timber.d("onBindViewHolder 换行 index：${index} value:${it}")
                // In this case the item closes the row itself, so the next row starts empty.
                itemWidth = 0f
            } else {
                // The item does not fit: break after the previous one
                lineBreakElement.add(previous)
                Timber.d("onBindViewHolder 换行 previous：${previous} previousValue:${previousValue}")
                // In this case the break goes after the previous item, and this item opens the new
                // row with its full width. If item 0 alone is too wide, index 0 is recorded.
                itemWidth = spaceAndItem
            }

            Timber.d("onBindViewHolder index：${index}")
            Timber.d("onBindViewHolder value：${it}")
            Timber.d("onBindViewHolder itemWidth：${itemWidth}")
            // Keeps the last index so the next iteration can record it as a break.
            previous = index
            previousValue = it
            ++index
        }

        // All items are rebound so the new breaks take effect. The ?. call skips close() when no
        // layout manager has been set.
        notifyDataSetChanged()
        mTagFlexboxLayoutManager?.close()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 强制设置TextView重新计算布局
        holder.tvKeyWords.isEnabled = false
        // The view is disabled and then enabled again, so it always ends up enabled.
        holder.tvKeyWords.isEnabled = true
    }
}
