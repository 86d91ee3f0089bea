// Stand-in for an R8-merged suspend lambda class (no single real class): R0_2(sceneType, manager, continuation) is the
// onCompletion action of the verify-code countdown; its body is not recoverable from the caller, so it does nothing.
package Be

import kotlin.coroutines.Continuation

class R0_2(@JvmField val sceneType: Int, @JvmField val owner: Any?, continuation: Continuation<*>?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? = Unit
}
