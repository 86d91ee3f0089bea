// Stand-in for an R8 suspend lambda of androidx.datastore.core.DataStoreImpl (the block of readState, run under
// withContext(scope.coroutineContext)): a Final state is returned as it is; otherwise the store reads and caches its
// state, and a failed read becomes a ReadException state. A store with nothing read yet is UnInitialized.
package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class H_2(private val store: P_2, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { readState() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun readState(): Any? {
        val current = store.h.current()
        if (current is DistrictSearch) {
            return current
        }
        return try {
            store.load(false) ?: GuidePageItem()
        } catch (t: Throwable) {
            ReadMessage(t)
        }
    }
}
