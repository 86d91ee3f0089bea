// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine under its minified name (R8): a real ProducerScope
// by delegation; k(e) = trySend(e) (an s_2 when it failed), t(cause) = close(cause), d = its channel.
package Ae

import kotlinx.coroutines.channels.ProducerScope

class B_2<E>(private val scope: ProducerScope<E>) : C_2<E>, ProducerScope<E> by scope {
    @JvmField
    val d: m_2<E> = m_2(scope.channel)

    fun k(element: E): Any = d.k(element)

    fun t(cause: Throwable?): Boolean = scope.channel.close(cause)
}
