// Stand-in for kotlinx.coroutines.sync.MutexImpl under its minified name (R8): a real Mutex by delegation;
// c(owner) = lock(owner), e(owner) = unlock(owner).
package He

import kotlinx.coroutines.sync.Mutex

class d_2(@JvmField val mutex: Mutex) : Mutex by mutex {
    suspend fun c(owner: Any?) = mutex.lock(owner)

    fun e(owner: Any?) = mutex.unlock(owner)
}
