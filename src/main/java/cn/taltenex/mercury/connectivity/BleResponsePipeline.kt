/*
 * Takes BLE responses from any caller and passes them to collectors through one shared hot flow:
 * push hands each response to a one-at-a-time IO coroutine that emits it, and observe returns that
 * same flow.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Pipeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

object BleResponsePipeline : Pipeline<BleResponse> {

    /**
     * With replay 0, a collector only sees responses emitted after it starts collecting.
     */
    private val responses = MutableSharedFlow<BleResponse>(
        replay = 0, // 不需要重播
        extraBufferCapacity = 25 // 缓冲25个事件，防止阻塞
    )

    // One coroutine at a time on the IO pool, so responses are emitted in the order they are pushed.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val pushLane = Dispatchers.IO.limitedParallelism(1)

    @Synchronized
    override fun push(bleResponse: BleResponse) {
        Timber.i("push() --> $bleResponse")
        MainScope().launch(pushLane) {
            // tryEmit never suspends. It fails only when collectors exist and all 25 buffer slots
            // are full. With no collectors, the response is dropped but still reported as pushed.
            if (responses.tryEmit(bleResponse)) {
                Timber.i("response pushed successfully")
            } else {
                Timber.e("response pushed failed")
            }
        }
    }

    override fun observe(): Flow<BleResponse> {
        Timber.i("observe()")

        // Every caller gets the same flow instance, so each collector receives every response
        // emitted while it collects.
        return responses
    }
}
