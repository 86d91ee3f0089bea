// Stand-in for kotlinx.coroutines.BuildersKt (R8 member names): w and launch$default = launch$default, handed on through ye.A_2.
package ye

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object BuildersKt {
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): a0_2 =
        A_2.w(scope, context, start, block, mask)

    /** launch$default(scope, context, start, block, mask) */
    @JvmStatic @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): a0_2 =
        A_2.w(scope, context, start, block, mask)

    /** launch$default(scope, context, start, block, mask, marker): the compiler's form with its unused trailing marker. */
    @JvmStatic @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int,
                      @Suppress("UNUSED_PARAMETER") marker: Any?): a0_2 =
        A_2.w(scope, context, start, block, mask)
}
