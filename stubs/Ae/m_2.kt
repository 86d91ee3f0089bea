// Stand-in for kotlinx.coroutines.channels.SendChannel under its minified name (R8): hands on to a real channel;
// i(e) = send(e), k(e) = trySend(e) (an s_2 when it failed).
package Ae

import kotlinx.coroutines.channels.SendChannel

open class m_2<E>(@JvmField val channel: SendChannel<E>) {
    suspend fun i(element: E) = channel.send(element)

    fun k(element: E): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else s_2(result.exceptionOrNull())
    }
}
