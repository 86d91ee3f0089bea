package cn.taltenex.mercury.notes.ui.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.taltenex.mercury.notes.ui.dataItems.BaseItem
import cn.taltenex.mercury.notes.ui.dataItems.KeyWordsTextItem
import cn.taltenex.mercury.notes.ui.dataItems.PointsTextItem
import cn.taltenex.mercury.notes.ui.dataItems.SummaryTextItem
import cn.taltenex.mercury.notes.ui.dataItems.TitleTextItem
import cn.taltenex.mercury.notes.ui.dataItems.TodoTextItem

/**
 * The sections of an AI summary (title, keywords, summary, key points, to-dos), one row each: the
 * section title with its icon, then its text, list entries one a line.
 */
class NoteAiSummaryAdapter(val dataList: MutableList<BaseItem>) :
    RecyclerView.Adapter<NoteAiSummaryAdapter.SectionHolder>() {
    private var width = 0
    private var recyclerView: RecyclerView? = null

    class SectionHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.getChildAt(0) as TextView
        val content: TextView = view.getChildAt(1) as TextView
    }

    fun recycleviewWidth(width: Int) {
        this.width = width
    }

    fun setRecycleview(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun getItemViewType(position: Int): Int = dataList[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = RecyclerView.LayoutParams(
            if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.addView(TextView(parent.context))
        layout.addView(TextView(parent.context))
        return SectionHolder(layout)
    }

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val (icon, title, content) = when (val item = dataList[position]) {
            is TitleTextItem -> Triple(0, item.titleText, "")
            is KeyWordsTextItem -> Triple(item.intRes, item.intResTitle, item.listKeyWords.joinToString("  "))
            is SummaryTextItem -> Triple(item.intRes, item.intResTitle, item.content)
            is PointsTextItem -> Triple(item.intRes, item.intResTitle, item.listPoints.joinToString("\n"))
            is TodoTextItem -> Triple(item.intRes, item.intResTitle, item.listTodos.joinToString("\n"))
            else -> Triple(0, "", "")
        }
        holder.title.text = title
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        holder.content.text = content
    }

    override fun getItemCount(): Int = dataList.size
}
