package app.account.tasks

import C1.b_2
import g0.x_2
import kotlin.math.roundToInt

/**
 * Scrolls to the item two positions after [index], offset by half the difference
 * between the item and container heights.
 */
suspend fun scrollToItemJob(
    density: b_2,
    containerHeight: Float,
    itemHeight: Float,
    scrollState: x_2,
    index: Int,
) {
    val containerPx = density.L(containerHeight)
    val itemPx = density.L(itemHeight)
    // A 100px item in a 300px container gives -100: the item stands 100px below the list's top, in the middle.
    val centerOffset = (itemPx / 2.0f - containerPx / 2.0f).roundToInt()
    scrollState.f(index + 2, centerOffset)
}
