// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (internal to the stdlib) under an invented name:
// a continuation that runs invokeSuspend on each resume and hands a finished result on to the delegate.
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationImpl(
    private val delegate: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val value = result.getOrElse {
            delegate.resumeWith(Result.failure(it))
            return
        }
        val outcome = try {
            invokeSuspend(value)
        } catch (error: Throwable) {
            delegate.resumeWith(Result.failure(error))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            delegate.resumeWith(Result.success(outcome))
        }
    }
}
