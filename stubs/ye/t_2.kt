// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its minified name (R8): hands dispatch on to a
// real dispatcher; a0 = isDispatchNeeded, Y = dispatch.
package ye

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

open class t_2(@JvmField val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)
    override fun toString(): String = dispatcher.toString()

    /** isDispatchNeeded(context) */
    fun a0(context: CoroutineContext): Boolean = isDispatchNeeded(context)

    /** dispatch(context, block) */
    fun Y(context: CoroutineContext, block: Runnable) = dispatch(context, block)
}
