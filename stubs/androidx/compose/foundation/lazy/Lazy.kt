// Stand-in for the Kotlin-facing lazy lists of androidx.compose.foundation.lazy (LazyColumn, LazyRow,
// items, LazyListState) as Kotlin code calls them without the Compose compiler plugin (plain stand-in
// runtime): the plain host composes every item at once in one layout node; a LazyColumn's
// node (LazyColumnElement) scrolls within the room it gets, a LazyRow's lays its items side by side and scrolls
// sideways; scrolling the list state to an item has the host scroll its list to that item (g0.x_2 is this state); the
// state knows the list's view (its layout info, the items the box shows) and whether a finger is scrolling it.
@file:JvmName("ComposeLazyKt")
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableStateOf(firstVisibleItemIndex)
    var firstVisibleItemIndex: Int
        get() = index.value
        private set(value) { index.value = value }
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set

    private val scrolling = mutableStateOf(false)
    /** Whether a finger is scrolling the list (the host sets it from the touches on the list's box). */
    var isScrollInProgress: Boolean
        get() = scrolling.value
        set(value) { scrolling.value = value }

    /**
     * The list's view as the host shows it, in the box that scrolls it, and the item the host last scrolled that box
     * to: what its layout info reads (none while the host has not yet laid the list out at the item asked for).
     */
    @JvmField var view: android.view.View? = null
    @JvmField var shownIndex: Int = -1

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = requestScrollToItem(index, scrollOffset)

    /** The list shows the item at index first: a state the list's composition reads, so the host scrolls to it. */
    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

private object ListScope : LazyListScope

private object ItemScope : LazyItemScope()

fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) {
    ItemScope.content()
}

fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: LazyItemScope.(Int) -> Unit
) {
    for (index in 0 until count) ItemScope.itemContent(index)
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((T) -> Any)? = null,
    contentType: (T) -> Any? = { null },
    itemContent: LazyItemScope.(T) -> Unit
) {
    for (item in items) ItemScope.itemContent(item)
}

fun LazyColumn(
    modifier: Modifier = Modifier.Companion,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = emitNode(CombinedModifier.of(modifier, LazyColumnElement(contentPadding, state, false))) { ListScope.content() }

fun LazyRow(
    modifier: Modifier = Modifier.Companion,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) = emitNode(CombinedModifier.of(modifier, LazyColumnElement(contentPadding, state, true)),
    { it.measurePolicy = RowMeasurePolicy(horizontalArrangement, verticalAlignment) }) { ListScope.content() }
