// Stand-in for kotlinx.coroutines.CompletableDeferredImpl under its minified name (R8): a real CompletableDeferred by
// delegation; T(parent) = initParentJob, W(value) = complete(value), x() = await().
package ye

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class o private constructor(private val deferred: CompletableDeferred<Any?>) : h0_2(deferred) {
    constructor(active: Boolean) : this(CompletableDeferred<Any?>())

    fun T(parent: Job?) {}

    fun W(value: Any?): Boolean = deferred.complete(value)

    suspend fun x(): Any? = deferred.await()
}
