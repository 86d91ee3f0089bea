// Stand-in for androidx.datastore.core.DataStoreImpl under its minified name (R8; the real class is internal):
// f(store, locked) = readDataOrHandleCorruption, g() = the coordinator (b(block) = lock(block)), h = the in-memory
// cache (H(state) = tryUpdate).
package app.state

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class P_2 {
    @JvmField val h = Cache()
    private val coordinator = Coordinator()

    fun g(): Coordinator = coordinator

    class Coordinator {
        private val mutex = Mutex()

        suspend fun b(block: suspend () -> Any?): Any? = mutex.withLock { block() }
    }

    class Cache {
        @Volatile var value: Any? = null

        fun H(state: Any?): Any? {
            value = state
            return state
        }
    }

    companion object {
        @JvmStatic
        suspend fun f(store: P_2, locked: Boolean): Any? = store.h.value
    }
}
