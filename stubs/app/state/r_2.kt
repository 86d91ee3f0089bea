// Stand-in for an R8 suspend lambda of androidx.datastore.core.DataStoreImpl (the data flow's onCompletion block,
// decrementCollector): when the last collector goes, the store's collector job is cancelled.
package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

class r_2(private val store: P_2, completion: Any?) : Function3<Any?, Any?, Continuation<Any?>, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { decrementCollector() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun decrementCollector(): Any? {
        store.collectorMutex.withLock {
            if (--store.collectorCount == 0) {
                store.collectorJob?.cancel()
                store.collectorJob = null
            }
        }
        return Unit
    }
}
