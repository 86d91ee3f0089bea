// Stand-in for kotlin.coroutines.Continuation under an invented name, as the Kotlin files that spell out
// SuspendLambda subclasses use it: the continuation of any result.
package coroutine

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
