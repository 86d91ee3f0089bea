// Stand-in for the Kotlin-facing pager of androidx.compose.foundation.pager (HorizontalPager, PagerState)
// as Kotlin code calls it without the Compose compiler plugin (plain stand-in runtime): the plain
// host shows the current page only; scrolling to a page makes it current, which recomposes the pager. As the
// library's, rememberPagerState hands the remembered state the page count lambda of each composition.
@file:JvmName("ComposePagerKt")
package androidx.compose.foundation.pager

import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PagerState(initialPage: Int = 0, var pageCountProvider: () -> Int) {
    private val current = mutableStateOf(initialPage)

    val currentPage: Int
        get() = current.value.coerceIn(0, maxOf(pageCount - 1, 0))

    val pageCount: Int
        get() = pageCountProvider()

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page, pageOffsetFraction)

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        current.value = page
    }
}

interface PagerScope

private object PagerScopeImpl : PagerScope

fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }.apply { pageCountProvider = pageCount }

fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier.Companion,
    contentPadding: Any? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Any? = null,
    verticalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    pageContent: PagerScope.(page: Int) -> Unit
) = emitNode(modifier) {
    if (state.pageCount > 0) PagerScopeImpl.pageContent(state.currentPage)
}
