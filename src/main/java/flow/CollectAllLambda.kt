/*
 * Collects the owner's EventFlow into a BranchCollector, which gets a fresh empty list and the
 * target state, and suspends until collectTo finishes. A resume into branch 1 only checks the
 * delivered result before returning Unit.
 */
package flow

import app.device.flow.BranchCollector
import app.device.flow.EventFlow
import app.misc2.ResultKt
import coroutine.SuspendLambda
import coroutine.Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import state.MutableState

class CollectAllLambda(
  @JvmField val owner: FlowHolder,
  @JvmField val target: MutableState,
  completion: Continuation2?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2, Any?> {
  @JvmField
  var label = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
    CollectAllLambda(owner, target, completion as Continuation2)

  override fun invoke(scope: CoroutineScope, completion: Continuation2): Any? =
    (create(scope, completion) as CollectAllLambda).invokeSuspend(Unit)

  override fun invokeSuspendRaw(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (this.label) {
      0 -> {
        val it = result
        ResultKt.throwOnFailure(it)
        // A new list is made on each run, so items gathered by an earlier invocation are not
        // shared with this one.
        val list = ArrayList<Any?>()
        val flow: EventFlow = owner.flow
        val collector = BranchCollector(list, target, 7)
        // Set before collecting, so that the resume after collectTo ends lands in branch 1 rather
        // than starting a second collection.
        this.label = 1
        if (EventFlow.collectTo(flow, collector, this) === suspended) {
          return suspended
        }
      }

      1 -> {
        val it = result
        ResultKt.throwOnFailure(it)
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
