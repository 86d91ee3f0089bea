// Stand-in for an R8 suspend lambda of androidx.datastore.core.DataStoreImpl (the data flow's onStart block,
// incrementCollector): the first collector starts the store's collector job (StoreFlowCollector.run) in the
// store's scope.
package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class o(private val store: P_2, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(collector: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { incrementCollector() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun incrementCollector(): Any? {
        store.collectorMutex.withLock {
            if (++store.collectorCount == 1) {
                store.collectorJob = store.c.launch { StoreFlowCollector(store).run() }
            }
        }
        return Unit
    }
}
