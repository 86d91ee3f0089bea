/*
 * Suspends for duration milliseconds, then emits 0 once into the receiving collector.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitTimeout(duration: Long) {
    delay(duration)
    emit(0)
}
