package app.account.tasks

import g0.x_2

/**
 * Scrolls to [index] with zero offset.
 */
suspend fun scrollJob(scrollState: x_2, index: Int) {
    x_2.x
    // Unlike scrollToItemJob, the index is passed unchanged with no centering offset.
    scrollState.f(index, 0)
}
