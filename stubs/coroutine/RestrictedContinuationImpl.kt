// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (internal to the stdlib) under an
// invented name: a ContinuationImpl with the empty context, as restricted suspension requires.
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuationImpl(delegate: Continuation<Any?>) : ContinuationImpl(delegate, EmptyCoroutineContext)
