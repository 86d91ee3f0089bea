/*
 * Turns a chosen tab into an animated scroll of the pager to that tab's position in `tabs`.
 */
package cn.taltenex.mercury.gallery.x3.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalleryTabSelectAction constructor(private val tabs: List<GalleryTab>, private val coroutineScope: CoroutineScope, private val pagerState: PagerState) : (GalleryTab) -> Unit {
    override fun invoke(tab: GalleryTab) {
        // `indexOf` matches by equality and returns the first match, so the tab is expected to be
        // in `tabs`.
        val targetIndex = tabs.indexOf(tab)
        coroutineScope.launch { pagerState.animateScrollToPage(targetIndex) }
    }
}
