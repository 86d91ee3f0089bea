// Stand-in names for kotlin.coroutines' context types under the renaming pass's names in this package
// (CoroutineContext, Element2 = CoroutineContext.Element, Key2 = CoroutineContext.Key,
// EmptyCoroutineContext): Kotlin type aliases of the real types.
package coroutine.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias Element2 = kotlin.coroutines.CoroutineContext.Element
typealias Key2<E> = kotlin.coroutines.CoroutineContext.Key<E>
typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
