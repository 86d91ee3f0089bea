/*
 * Reacts to each selected tab index by reporting the matching tab and then scrolling the tab row
 * to that index.
 */
package cn.taltenex.mercury.gallery.x3.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// 同步选中的Tab，并将Tab栏滚动到对应位置
internal class GalleryTabScrollCollector constructor(private val onTabChange: (GalleryTab) -> Unit, private val tabs: List<GalleryTab>, private val tabWidth: Float, private val tabSpacing: Float, private val coroutineScope: CoroutineScope, private val lazyRowState: LazyListState) : FlowCollector<Int> {
    override suspend fun emit(selectedTabIndex: Int) {
        // The index must be valid for `tabs`, or `get` throws before any scrolling starts.
        onTabChange.invoke(tabs.get(selectedTabIndex))
        // The scroll is launched in a separate coroutine, so `emit` returns without waiting for
        // the animation.
        coroutineScope.launch {
            lazyRowState.animateScrollToItem(selectedTabIndex)
        }
    }

}
