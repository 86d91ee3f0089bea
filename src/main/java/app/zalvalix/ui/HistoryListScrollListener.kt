/*
 * A RecyclerView scroll listener whose integer mode decides what each callback does.
 */
package app.zalvalix.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for HistoryList; [mode] selects which callbacks do work.
 */
class HistoryListScrollListener(private val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            // In mode 0, scroll-state changes are swallowed. Every other mode passes them to the
            // base listener.
            0 -> return
            else -> super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            1, 2 -> {
                // In modes 1 and 2, the layout manager must be a LinearLayoutManager, or this cast
                // throws.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            }
            else -> return
        }
    }
}
