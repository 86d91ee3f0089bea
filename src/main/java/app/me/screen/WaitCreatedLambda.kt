/*
 * Builds an UpdateProgressLambda for the same activity and hands it to f0_2.m together with the
 * activity lifecycle and CREATED. It suspends this coroutine until that call completes. The block
 * is built with a null completion, so it serves as a template: its create method makes a fresh
 * instance bound to a real continuation each time it is invoked.
 */
package app.me.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.f0_2
import app.misc2.ResultKt
import cn.taltenex.mercury.main.me.CheckUpdateActivity
import coroutine.SuspendLambda
import coroutine.Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class WaitCreatedLambda(
  @JvmField val activity: CheckUpdateActivity,
  completion: Continuation2?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2, Any?> {
  @JvmField
  var label = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
    WaitCreatedLambda(activity, completion as Continuation2)

  override fun invoke(scope: CoroutineScope, completion: Continuation2): Any? =
    (create(scope, completion) as WaitCreatedLambda).invokeSuspend(Unit)

  override fun invokeSuspendRaw(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (this.label) {
      0 -> {
        val it = result
        ResultKt.throwOnFailure(it)
        val lifecycle: Lifecycle = activity.lifecycle
        val state = Lifecycle.State.CREATED
        val block = UpdateProgressLambda(activity, null)
        this.label = 1
        // runs the block against the activity lifecycle at the CREATED state
        if (f0_2.m(lifecycle, state, block, this) === suspended) {
          return suspended
        }
      }

      1 -> {
        val it = result
        // Branch 1 does no further work; it only surfaces a failure before returning Unit.
        ResultKt.throwOnFailure(it)
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
