/*
 * Advances a scroll offset while the flow stays StateIdle, at roughly 300 units per second (5 per
 * 16 ms). If not StateIdle on entry, it only resets.
 */
package app.zalvalix.ui

import app.connectivity2.StateIdle
import kotlinx.coroutines.delay

class ScrollLoopJob(
        private val stateFlow: x0.W_2<*>,
        private val scrollOffset: x0.Z_2,
) {

    suspend operator fun invoke() {
        // 状态保持期间约每16毫秒增加一次偏移，结束后归零
        while (stateFlow.value == StateIdle) {
            scrollOffset.h(scrollOffset.g() + 5f)
            delay(16)
        }
        scrollOffset.h(0f)
    }
}
