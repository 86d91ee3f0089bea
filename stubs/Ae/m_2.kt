// Stand-in for kotlinx.coroutines.channels.SendChannel under its minified name (R8): hands on to a real channel;
// i(e) = send(e), k(e) = trySend(e) (an s_2 when it failed), o(cause, cancel) = close/cancel, n() = tryReceive() (its
// ChannelResult, read with t_2.b).
package Ae

import kotlinx.coroutines.channels.SendChannel

open class m_2<E>(@JvmField val channel: SendChannel<E>) {
    suspend fun i(element: E) = channel.send(element)

    fun k(element: E): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else s_2(result.exceptionOrNull())
    }

    fun o(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) (channel as kotlinx.coroutines.channels.ReceiveChannel<*>).cancel(cause as? java.util.concurrent.CancellationException)
        return channel.close(cause)
    }

    fun n(): Any? = (channel as kotlinx.coroutines.channels.ReceiveChannel<*>).tryReceive()
}
