/*
 * Exposes a list's first visible item index and that item's scroll offset as a pair, read fresh on
 * each call.
 */
package cn.taltenex.mercury.gallery.x3.ui

import androidx.compose.foundation.lazy.LazyListState

// 第一个可见项的索引及其滚动偏移
internal class GalleryVisibleRangeLambda constructor(private val currentListState: LazyListState) : () -> Pair<Int, Int> {
    override fun invoke(): Pair<Int, Int> {
        // The index comes first and the offset second, which is the order
        // GalleryFirstCompletedCollector checks for (0, 0).
        return Pair(currentListState.firstVisibleItemIndex, currentListState.firstVisibleItemScrollOffset)
    }
}
