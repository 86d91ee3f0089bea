// Stand-in for androidx.compose.ui.platform.InfiniteAnimationPolicy (plain stand-in runtime): a
// coroutine-context element that decides how infinite animations run; the plain host provides none.
package androidx.compose.ui.platform

import kotlin.coroutines.CoroutineContext

interface InfiniteAnimationPolicy : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    suspend fun <R> onInfiniteOperation(block: suspend () -> R): R

    companion object Key : CoroutineContext.Key<InfiniteAnimationPolicy>
}
