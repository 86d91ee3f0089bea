/*
 * Hides the activity's loading indicator, then suspends while collectInto feeds the shared upgrade
 * progress state into an UpdateStatusCollector bound to the same activity. Label 0 starts the
 * collection. A resume into branch 1 happens only once collectInto completes; that branch checks
 * the result and returns Unit.
 */
package app.me.screen

import app.device.flow.FlowBuilders
import app.device.flow.MutableStateFlow2
import app.misc2.ResultKt
import app.upgrade.UpgradeState
import cn.taltenex.mercury.main.me.CheckUpdateActivity
import coroutine.SuspendLambda
import coroutine.Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class UpdateProgressLambda(
  @JvmField val activity: CheckUpdateActivity,
  completion: Continuation2?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2, Any?> {
  @JvmField
  var label = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
    UpdateProgressLambda(activity, completion as Continuation2)

  override fun invoke(scope: CoroutineScope, completion: Continuation2): Any? =
    (create(scope, completion) as UpdateProgressLambda).invokeSuspend(Unit)

  override fun invokeSuspendRaw(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (this.label) {
      0 -> {
        val it = result
        ResultKt.throwOnFailure(it)
        activity.hideLoading()
        val progress: MutableStateFlow2 = UpgradeState.progressState
        val collector = UpdateStatusCollector(activity, null)
        // Set before collecting, so that the resume after collection ends lands in branch 1.
        this.label = 1
        if (FlowBuilders.collectInto(progress, collector, this) === suspended) {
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
