// Stand-in for the R8-merged kotlinx.coroutines top-level functions (BuildersKt, CoroutineScopeKt, JobKt,
// SupervisorKt, DelayKt, YieldKt): each member hands on to the real function. The app's suspend blocks get
// their scope as a ye.x_2.
package ye

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object A_2 {
    /** launch$default(scope, context, start, block): mask bit 1 = default context, bit 2 = default start */
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): a0_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return a0_2(scope.launch(ctx, st) { call(block, x(this)) })
    }

    /** withContext(context, block) */
    @JvmStatic
    suspend fun I(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context) { call(block, x(this)) }

    /** runBlocking(context, block) */
    @JvmStatic
    fun B(context: CoroutineContext, block: Function2<*, *, *>): Any? = runBlocking(context) { call(block, x(this)) }

    /** CoroutineScope(context) */
    @JvmStatic
    fun a(context: CoroutineContext): De.c_2 = x(CoroutineScope(context))

    /** MainScope() */
    @JvmStatic
    fun c(): De.c_2 = x(MainScope())

    /** Job() */
    @JvmStatic
    fun b(): c0_2 = c0_2(Job())

    /** SupervisorJob() */
    @JvmStatic
    fun d(): q0_2 = q0_2(SupervisorJob())

    /** scope + context */
    @JvmStatic
    fun y(scope: CoroutineScope, context: CoroutineContext): De.c_2 = x(scope + context)

    /** scope.cancel(cause) */
    @JvmStatic
    fun f(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** context.ensureActive() */
    @JvmStatic
    fun k(context: CoroutineContext) = context.ensureActive()

    /** delay(timeMillis) */
    @JvmStatic
    suspend fun i(timeMillis: Long) = delay(timeMillis)

    /** yield() */
    @JvmStatic
    suspend fun L() = yield()

    private fun x(scope: CoroutineScope): De.c_2 = scope as? De.c_2 ?: De.c_2(scope.coroutineContext)

    private suspend fun call(block: Function2<*, *, *>, receiver: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val f = block as Function2<Any?, Any?, Any?>
        return suspendCoroutineUninterceptedOrReturn { f.invoke(receiver, it) }
    }
}

/** SupervisorJob() */
fun d(): q0_2 = A_2.d()
