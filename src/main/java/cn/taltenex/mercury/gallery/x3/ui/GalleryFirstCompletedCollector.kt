/*
 * Turns a scroll-position pair into a yes-or-no signal for whether the list sits exactly at its
 * top.
 */
package cn.taltenex.mercury.gallery.x3.ui

import kotlinx.coroutines.flow.FlowCollector

// 列表是否滚动到最顶部
internal class GalleryFirstCompletedCollector constructor(private val onFirstCompletedVisibleChange: (Boolean) -> Unit) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(range: Pair<Int, Int>) {
        // The signal is true only when both values are zero: (0, 0) gives true, while (0, 12) and
        // (1, 0) give false.
        onFirstCompletedVisibleChange.invoke(range.first == 0 && range.second == 0)
    }
}
