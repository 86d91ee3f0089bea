// Stand-in for an R8-merged suspend lambda class (no single real class): R0_2(sceneType, manager, continuation) is the
// onCompletion action of the verify-code countdown (app.account.VerifyCodeManager.startTime), written from its caller:
// the countdown (60 down to 1) is over, so the scene's cooldown goes to 0, which lets sendVerifyCode2 send again, and
// the screens hear 0, which gives their countdown way to the resend control.
package Be

import app.account.TimerState
import app.account.VerifyCodeManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class R0_2(@JvmField val sceneType: Int, @JvmField val owner: Any?, continuation: Continuation<*>?) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        val manager = owner as VerifyCodeManager
        return suspend {
            manager.cooldownTimes[sceneType] = 0L
            manager.eventFlow.emit(TimerState(sceneType, 0L))
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
