// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: is the real class (through
// fe.j_2); the code's body takes the raw result, so it is reached as invokeSuspendRaw.
package coroutine

import kotlin.coroutines.Continuation

abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : fe.j_2(arity, completion) {
    abstract fun invokeSuspendRaw(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.getOrThrow())

    /** The first step, which invoke starts with Unit. */
    fun invokeSuspend(result: Unit): Any? = invokeSuspendRaw(result)
}
