// Stand-in for the kotlinx.coroutines top-level functions (launch, CoroutineScope(), Job() ...) under an invented name
// (renaming pass): each member hands on to the real function through ye.A_2.
package coroutine.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    /** launch$default(scope, context, start, block, mask) */
    @JvmStatic @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): ye.a0_2 =
        ye.A_2.w(scope, context, start, block, mask)
    /** CoroutineScope(context) */
    @JvmStatic
    fun createScope(context: CoroutineContext): De.c_2 = ye.A_2.a(context)
    /** Job() */
    @JvmStatic
    fun createJob(): CoroutineTask = ye.A_2.b()

    /** CoroutineScope(Dispatchers.Default) */
    @JvmStatic
    fun getDefaultDispatcher(): De.c_2 = ye.A_2.a(kotlinx.coroutines.Dispatchers.Default)
}
