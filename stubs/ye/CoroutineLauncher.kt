// Stand-in for the kotlinx.coroutines top-level functions (launch, CoroutineScope(), Job() ...) under an invented name
// (renaming pass): each member hands on to the real function through ye.A_2.
package ye

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** launch(scope, context, start, block) with the default mask */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): ye.a0_2 =
        ye.A_2.w(scope, context, start, block, mask)
    /** launch$default */
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): a0_2 =
        A_2.w(scope, context, start, block, mask)

    /** MainScope() */
    @JvmStatic
    fun getScope(): De.c_2 = A_2.c()

    /** GlobalScope.launch { block } */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun launch(block: suspend CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        kotlinx.coroutines.GlobalScope.launch(block = block)

    /** withContext(context) { block } */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
