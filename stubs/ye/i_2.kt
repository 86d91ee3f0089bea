// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its minified name (R8): hands on to a real
// continuation; m(cause) = resumeWith(failure(cause)).
package ye

import kotlin.coroutines.Continuation

open class i_2(@JvmField val delegate: Continuation<Any?>) {
    fun m(cause: Throwable) = delegate.resumeWith(Result.failure(cause))
}
