/*
 * Runs a suspendable account login for a Flutter method-channel call and answers that call with
 * the token it produces. Label 0 starts loginLauncherCloud with this object as its continuation;
 * if that suspends, a later resume enters branch 1, which checks the delivered result and reuses
 * it. Both paths end in the same reply step.
 */
package alipay.bridge

import app.account.AccountRepository
import app.account.AccountStoreHolder
import app.misc2.ResultKt
import coroutine.SuspendLambda
import coroutine.Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class TokenRefreshLambda(
  @JvmField val result: MethodChannel.Result,
  completion: Continuation2?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2, Any?> {
  @JvmField
  var label = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
    TokenRefreshLambda(result, completion as Continuation2)

  override fun invoke(scope: CoroutineScope, completion: Continuation2): Any? =
    (create(scope, completion) as TokenRefreshLambda).invokeSuspend(Unit)

  override fun invokeSuspendRaw(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    var it: Any? = null
    when (this.label) {
      0 -> {
        it = result
        ResultKt.throwOnFailure(it)
        Timber.d("blocking refresh token..")
        val repository: AccountRepository = AccountStoreHolder.getAccountStore()
        // Set before starting the login, so that a later resume enters branch 1 instead of
        // starting the login again.
        this.label = 1
        it = (suspend { repository.loginLauncherCloud() }).startCoroutineUninterceptedOrReturn(this)
        if (it === suspended) {
          return suspended
        }
      }

      1 -> {
        it = result
        ResultKt.throwOnFailure(it)
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val token = it as String?
    if (token != null) {
      this.result.success(token)
    } else {
      // A null token still completes the channel call, with an empty string rather than an error.
      this.result.success("")
    }
    return it
  }
}
