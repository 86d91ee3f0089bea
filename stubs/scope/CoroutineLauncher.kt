// Stand-in for the kotlinx.coroutines top-level functions (launch, CoroutineScope(), Job() ...) under an invented name
// (renaming pass): each member hands on to the real function through ye.A_2.
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    private val appScope: CoroutineScope = ye.A_2.a(kotlin.coroutines.EmptyCoroutineContext)

    /** an application-wide scope: CoroutineScope(EmptyCoroutineContext) */
    @JvmStatic
    fun scope(): CoroutineScope = appScope
}
