/*
 * Reads the first bind info value while holding the account repository's session mutex.
 */
package app.account

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LockedFlowReader(
    private val repositoryArg: AccountRepository,
) {

    private lateinit var lock: Mutex

    suspend fun read(): Any? {
        return repositoryArg.let {
            // The field is reassigned on every call, so the lock taken is whatever the repository
            // holds at that moment.
            lock = it.sessionJob
            lock.withLock {
                it.bindInfoFlow.first()
            }
        }
    }
}
