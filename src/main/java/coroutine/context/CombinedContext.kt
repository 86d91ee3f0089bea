/*
 * Keeps an immutable chain of context elements. Each node holds one element and a left context,
 * with the newest element at the head. Lookups walk from the head leftward. When contexts are
 * built through plus, any element with a matching key is removed before the new one is prepended,
 * so each key appears at most once.
 */
package coroutine.context

import java.io.Serializable

class CombinedContext(
  @JvmField val element: Element2,
  @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

  override fun <R> fold(
    initial: R,
    operation: (R, Element2) -> R
  ): R = operation(left.fold(initial, operation), element)

  override fun <E : Element2> get(key: Key2<E>): E? {
    var cur: CombinedContext = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  override fun minusKey(key: Key2<*>): CoroutineContext {
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      // If removing the key leaves only an empty context, the one remaining element stands alone
      // rather than being wrapped.
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  override fun plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) this else context.fold(this as CoroutineContext) { acc, e ->
      val removed = acc.minusKey(e.key)
      if (removed == EmptyCoroutineContext) e else CombinedContext(e, removed)
    }

  override fun equals(other: Any?): Boolean =
    this === other || other is CombinedContext && other.size() == size() && other.containsAll(
      this
    )

  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun toString(): String =
    "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

  private fun size(): Int {
    var cur = this
    // Counts this node's element plus the non-combined left end, then adds one per nested node.
    // Example: C over a node holding B over A gives 3.
    var size = 2
    while (true) {
      cur = (cur.left as? CombinedContext) ?: return size
      size++
    }
  }

  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return contains(next as Element2)
      }
    }
  }

  private operator fun contains(element: Element2): Boolean = get(element.key) == element
}
