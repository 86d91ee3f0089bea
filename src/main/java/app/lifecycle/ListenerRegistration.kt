package app.lifecycle

import Ae.B_2
import Ae.C_2
import com.blankj.utilcode.util.Utils
import G7.ConnectedEvent
import a.a_2
import app.support.SwitchLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Java callers build it as the callbackFlow block (arity 2, no completion): invoke gets the
// producer scope and the continuation.
class ListenerRegistration(arity: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?, completion: Any?): Any? {
        val block: suspend C_2<Any?>.() -> Unit = { register(this) }
        return block.startCoroutineUninterceptedOrReturn(target as C_2<Any?>, completion as Continuation<Unit>)
    }

    suspend fun register(target: C_2<Any?>) {
        val listener = ForegroundObserver(target)
        // The listener is added to the shared list before target is configured and wrapped.
        ConnectedEvent.g.b.add(listener)
        (target as B_2<Any?>).k(Utils.getApp())
        a_2.b(target as B_2<Any?>, SwitchLambda(listener, 5))
    }
}
