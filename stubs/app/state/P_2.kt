// Stand-in for androidx.datastore.core.DataStoreImpl under its minified name (R8; the real class is internal):
// f(store, locked) = readDataOrHandleCorruption, g() = the coordinator (b(block) = lock(block)), h = the in-memory
// cache (H(state) = tryUpdate).
package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

open class P_2 {
    @JvmField val h = Cache()
    private val coordinator = Coordinator()

    fun g(): Coordinator = coordinator

    /** The in-memory cache under the name a merged collector reads (currentState = current()). */
    val state: Cache get() = h

    /** readDataAndUpdateCache(requireLock): reads and caches the state. */
    suspend fun load(locked: Boolean): Any? {
        val state = h.H(f(this, locked))
        i.c.W(Unit)
        return state
    }

    /** scope: the store's own coroutine scope (I() = its coroutineContext). */
    @JvmField val c = Scope()

    /** readAndInit: c is the deferred completed once the first read is done (awaitComplete = c.x()). */
    @JvmField val i = InitOnce()

    /** collectorCounter, collectorJob and collectorMutex of the data flow's collectors. */
    @JvmField var collectorCount = 0
    @JvmField var collectorJob: Job? = null
    @JvmField val collectorMutex = Mutex()

    class Scope : CoroutineScope {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

        fun I(): CoroutineContext = coroutineContext
    }

    class InitOnce {
        @JvmField val c = ye.o(false)
    }

    class Coordinator {
        private val mutex = Mutex()

        /** updateNotifications: a tick per update made by another process (none in this one). */
        @JvmField val c = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        suspend fun b(block: suspend () -> Any?): Any? = mutex.withLock { block() }
    }

    class Cache {
        @Volatile var value: Any? = null

        fun current(): Any? = value

        /** The cache as a flow of states (inMemoryCache.flow). */
        @JvmField val a = Be.W0_2(MutableStateFlow<Any?>(null))

        fun H(state: Any?): Any? {
            value = state
            a.value = state
            return state
        }
    }

    companion object {
        @JvmStatic
        suspend fun f(store: P_2, locked: Boolean): Any? = store.h.value
    }
}
