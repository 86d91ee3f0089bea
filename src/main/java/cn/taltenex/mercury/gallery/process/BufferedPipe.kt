/*
 * Runs each input through the subclass's process on a coroutine launched at construction, sending
 * results to the output channel in the order the inputs arrive. Callers push with send, read from
 * the channel returned by receive, and call close when no more input will come. Both channels use
 * the same capacity, so with a bounded capacity a slow reader eventually makes send suspend.
 */
package cn.taltenex.mercury.gallery.process

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 包含I/O缓冲区的流程类
 *
 */
abstract class BufferedPipe<I, O>(
    capacity: Int = Channel.BUFFERED,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) {
    private val inputChannel = Channel<I>(capacity)
    private val outputChannel = Channel<O>(capacity)

    /**
     * 处理输入并读取输出数据
     */
    abstract suspend fun process(input: I): O

    init {
        scope.launch {
            try {
                for (input in inputChannel) {
                    try {
                        outputChannel.send(process(input))
                    } catch (e: Exception) {
                        Timber.d(e, "process or send error")
                        throw e
                    }
                }
            } finally {
                // Closing here ends consumers' loops over receive(), whether the input was closed
                // or process threw.
                outputChannel.close()
            }
        }
    }

    /**
     * 将数据添加到[inputChannel]
     *
     * @param input 要处理的数据。
     */
    suspend fun send(input: I) = inputChannel.send(input)


    /**
     * 从[outputChannel]接收已处理的数据
     *
     */
    fun receive(): ReceiveChannel<O> = outputChannel

    fun close() {
        inputChannel.close()
        // The worker closes outputChannel after the inputs already sent are processed.
    }
}
