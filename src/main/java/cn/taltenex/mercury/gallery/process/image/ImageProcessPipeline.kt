/*
 * Runs one image through three concurrent stages (decode, algorithm processing, JPEG encode)
 * linked by two bounded channels, and reports progress as a flow of ProcessState values. Closing
 * each channel is what ends the next stage's loop, so shutdown moves down the chain. Both channels
 * belong to the instance and are closed when a run ends.
 */
package cn.taltenex.mercury.gallery.process.image

import cn.taltenex.mercury.gallery.process.ProcessState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber
import app.connectivity3.RetryRunner.retry

/**
 * Each capacity sets how many items may wait in a channel before the producing stage suspends on
 * send.
 */
class ImageProcessPipeline(decodeCapacity: Int = 1, processCapacity: Int = 1) {

    private val decodePipe = ImageDecodePipe()
    private val algorithmPipe = AlgoProcessPipe()
    private val encodePipe = JpegEncodePipe()
    private val decodedDataChannel = Channel<DecodedData>(capacity = decodeCapacity)
    private val processedDataChannel = Channel<ProcessedData>(capacity = processCapacity)

    internal suspend fun process(
        rawData: RawData
    ): Flow<ProcessState> =
        channelFlow {
            try {
                // coroutineScope makes a failure in any stage cancel the other two and rethrow
                // here, so the catch emits a single Error.
                coroutineScope {
                    Timber.d("ImageProcessPipeline.process(${rawData})")
                    joinAll(
                        launch {
                            send(ProcessState.Decoding(rawData.id, 0f))
                            retry("decodePipe.process") {
                                decodedDataChannel.send(decodePipe.process(rawData))
                            }
                            // Closing lets the loop below finish after draining the channel;
                            // without it, the processing stage would wait forever.
                            decodedDataChannel.close()
                        },
                        launch {
                            for (decodedData in decodedDataChannel) {
                                send(ProcessState.Processing(rawData.id, 0f))
                                val processedData = algorithmPipe.process(decodedData)
                                processedDataChannel.send(processedData)
                                send(ProcessState.Processing(rawData.id, 1f))
                            }
                            processedDataChannel.close()
                        },
                        launch {
                            for (processedData in processedDataChannel) {
                                // Encoding states carry processedData.id, not rawData.id.
                                send(ProcessState.Encoding(processedData.id, 0f))
                                val encodedData = encodePipe.process(processedData)
                                send(ProcessState.Encoding(processedData.id, 1f))
                                send(
                                    ProcessState.Completed(processedData.id, encodedData)
                                )
                            }
                        })
                }
            } catch (e: Exception) {
                Timber.e(e, "[${rawData.id}]pipeline error")
                send(ProcessState.Error(rawData.id, e))
            } finally {
                // Closing again here ends the stage loops even when a stage threw; closing an
                // already closed channel has no effect.
                decodedDataChannel.close()
                processedDataChannel.close()
            }

        }
}
