/*
 * Wraps a PagerState as a function that returns the current page each time it is called.
 */
package cn.taltenex.mercury.gallery.x3.ui

import androidx.compose.foundation.pager.PagerState

internal class GalleryPagerCurrentPageLambda constructor(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        // The page is read on every call rather than captured at construction, so the result
        // follows later page changes.
        return pagerState.currentPage
    }

}
