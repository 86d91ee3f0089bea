/*
 * Displays to-do items in a RecyclerView, each row showing the item's content text. The first row
 * drops its top margin, and every other row gets back the margin read from the inflated layout.
 * refresh appends to the list and redraws every row.
 */
package cn.taltenex.mercury.notes.ui.adapter

import timber.log.Timber

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cn.taltenex.mercury.R
import cn.taltenex.mercury.notes.ui.dataItems.AiTodoItem

import java.util.ArrayList

/**
 * The adapter keeps the caller's ArrayList reference, so refresh also grows the caller's list.
 */
class NoteAiTodoItemAdapter(private val list: ArrayList<AiTodoItem>) :
    RecyclerView.Adapter<NoteAiTodoItemAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var itemView: View = itemView
        val mactvKeyWords: TextView
        val consRoot: ConstraintLayout
        private val defaultTopMargin: Int

        init {
            mactvKeyWords = itemView.findViewById(R.id.actvKeyWords)
            consRoot = this.itemView.findViewById(R.id.consRoot)
            // The layout's own top margin is captured once, before bind changes it, so recycled
            // holders can restore it.
            defaultTopMargin = (consRoot.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        }

        fun bind(position: Int, item: AiTodoItem) {
            val layoutParams = consRoot.layoutParams as ViewGroup.MarginLayoutParams
            // Position 0 gets a top margin of 0, and every other position gets the stored default.
            layoutParams.topMargin = if (position == 0) 0 else defaultTopMargin
            consRoot.layoutParams = layoutParams
            Timber.i("todo item.content = ${item.content}")
            mactvKeyWords.text = item.content

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.ai_todo_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.bind(position, item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(arrayList: ArrayList<AiTodoItem>) {
        // New items are appended to the end rather than replacing the list. A full redraw happens
        // even when arrayList is empty.
        list.addAll(arrayList)
        notifyDataSetChanged()
    }
}
