package app.ui3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Hands each value of a side-effect flow to the collector (SideEffectUi.CollectSideEffects), in
 * order, while the block runs.
 */
class FlowForwarder(
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val collector: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { (collector as (Any?) -> Any?)(it) }
    }
}
