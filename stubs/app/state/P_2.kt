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

    /** The in-memory cache under the name a merged collector reads (currentState = current()). */
    val state: Cache get() = h

    /** readDataAndUpdateCache(requireLock): reads and caches the state. */
    suspend fun load(locked: Boolean): Any? = h.H(f(this, locked))

    class Coordinator {
        private val mutex = Mutex()

        suspend fun b(block: suspend () -> Any?): Any? = mutex.withLock { block() }
    }

    class Cache {
        @Volatile var value: Any? = null

        fun current(): Any? = value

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
