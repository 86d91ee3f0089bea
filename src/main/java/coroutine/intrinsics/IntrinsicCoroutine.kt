/*
 * Wraps a block as a continuation so it can be started with a given argument. The first
 * invokeSuspend runs the block with completion and this. A second call, made after the block
 * suspended and resumed, passes the delivered result through. Any later call throws.
 */
package coroutine.intrinsics

import app.misc2.ResultKt
import coroutine.ContinuationImpl
import coroutine.Continuation2
import kotlin.coroutines.CoroutineContext

class IntrinsicCoroutine<T, out R>(
  delegate: Continuation2,
  context: CoroutineContext,
  @JvmField val block: Function2<T, Continuation2, R>,
  @JvmField val completion: Continuation2
) : ContinuationImpl(delegate, context) {
  @JvmField
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    return when (this.label) {
      0 -> {
        // Advanced before the failure check, so even a failed start cannot run the block twice.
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
