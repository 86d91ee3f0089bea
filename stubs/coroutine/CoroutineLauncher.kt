// Stand-in for the kotlinx.coroutines top-level functions (launch, CoroutineScope(), Job() ...) under an invented name
// (renaming pass): each member hands on to the real function through ye.A_2.
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    /** launch(scope, context, start, block) with the default mask */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): ye.a0_2 =
        ye.A_2.w(scope, context, start, block, mask)
    /** scope.cancel(cause) */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = ye.A_2.f(scope, cause)
    /** CoroutineScope(EmptyCoroutineContext) */
    @JvmStatic
    fun newScope(): De.c_2 = ye.A_2.a(kotlin.coroutines.EmptyCoroutineContext)
}
