/*
 * Only while the view model reports loading, and only for a start line that is a valid wrapped
 * line other than the last, it adjusts pageState. When the snapshot holds an entry for that line,
 * it calls pageState.f once the entry's p plus q reaches the snapshot's l. Otherwise it calls
 * pageState.j with the line.
 */
package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import kotlinx.coroutines.CoroutineScope

class PrefetchPageJob(private val viewModel: ZalvalixViewModel, private val pageState: g0.x_2) {

    suspend operator fun CoroutineScope.invoke() {
            if (viewModel.loading.value) {
                val totalLines = viewModel.getWrappedLines().lastIndex
                val currentLine = viewModel.getStartLine()
                // Because lastIndex is size minus one, both the last wrapped line and an empty
                // list (lastIndex −1) skip the update.
                if (currentLine >= 0 && currentLine < totalLines) {
                    val snapshot: g0.o = pageState.h()
                    val totalHeight = snapshot.l
                    val cur = (snapshot.j as List<*>).filterIsInstance<g0.p_2>().find { it.a == viewModel.getStartLine() }
                    if (cur != null) {
                        // 当前行的底部到达可见区域末端时翻页
                        val curEnd = cur.p + (cur.q)
                        if (curEnd >= totalHeight) {
                            val page = (viewModel.getStartLine() - (ZalvalixViewModel.linesPerScreen() - 2))
                            pageState.f(page, 0)
                        }
                    } else {
                        val line = viewModel.getStartLine()
                        pageState.j(line)
                    }
                }
            }
    }
}
