// Stand-in for the kotlinx.coroutines top-level functions (launch, CoroutineScope(), Job() ...) under an invented name
// (renaming pass): each member hands on to the real function through ye.A_2.
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    /** launch(scope, context, start, block) with the default mask */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): ye.a0_2 =
        ye.A_2.w(scope, context, start, block, mask)
    /** launch$default(scope, context, start, block, mask) */
    @JvmStatic @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): ye.a0_2 =
        ye.A_2.w(scope, context, start, block, mask)
    /** MainScope() */
    @JvmStatic
    fun createScope(): De.c_2 = ye.A_2.c()
    /** CoroutineScope(context) */
    @JvmStatic
    fun createScope(context: CoroutineContext): De.c_2 = ye.A_2.a(context)
    /** CoroutineScope(EmptyCoroutineContext) */
    @JvmStatic
    fun newScope(): De.c_2 = ye.A_2.a(kotlin.coroutines.EmptyCoroutineContext)
    /** Job() */
    @JvmStatic
    fun createJob(): ye.c0_2 = ye.A_2.b()
    /** runBlocking(context, block) */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? = ye.A_2.B(context, block)

    /** JobSupport's COMPLETING_WAITING_CHILDREN marker */
    @JvmField
    val waitingChildren: Any = Any()

    /** JobSupport.unboxState: a completed state is its own value here */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}
