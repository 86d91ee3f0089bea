/*
 * Uses the same two-step state machine as IntrinsicCoroutine, but on RestrictedContinuationImpl,
 * which takes no context. Label 0 runs the block, label 1 returns the resumed result, and a third
 * call throws.
 */
package coroutine.intrinsics

import app.misc2.ResultKt
import coroutine.RestrictedContinuationImpl
import coroutine.Continuation2

class RestrictedCoroutine<T>(
  delegate: Continuation2,
  @JvmField val completion: Continuation2,
  @JvmField val block: Function2<T, Continuation2, Any?>
) : RestrictedContinuationImpl(delegate) {
  @JvmField
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    return when (this.label) {
      0 -> {
        // Advanced before the failure check, so a failed first result still leaves the block
        // unable to rerun.
        this.label = 1
        ResultKt.throwOnFailure(result)
        @Suppress("UNCHECKED_CAST")
        block(completion as T, this)
      }

      1 -> {
        this.label = 2
        ResultKt.throwOnFailure(result)
        result
      }

      else -> throw IllegalStateException("This coroutine had already completed")
    }
  }
}
