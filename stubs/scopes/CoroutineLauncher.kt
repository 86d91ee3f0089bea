// Stand-in for the kotlinx.coroutines top-level functions (launch, CoroutineScope(), Job() ...) under an invented name
// (renaming pass): each member hands on to the real function through ye.A_2.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    /** CoroutineScope(context) */
    @JvmStatic
    fun createScope(context: CoroutineContext): De.c_2 = ye.A_2.a(context)
    /** Job() */
    @JvmStatic
    fun createJob(): ye.c0_2 = ye.A_2.b()
}
