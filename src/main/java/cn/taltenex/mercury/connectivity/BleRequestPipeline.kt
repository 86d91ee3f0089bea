/*
 * Broadcasts BLE requests to every collector through one process-wide shared flow: push emits from
 * a new main-thread coroutine without suspending, and observe returns that same flow.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Pipeline
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import zf.d_2

/**
 * BleRequest场景
 */
object BleRequestPipeline : Pipeline<BleRequest> {

    /**
     * With no replay, requests pushed while nobody collects are discarded; the 20 extra slots only
     * absorb bursts ahead of slow collectors.
     */
    private val requests = MutableSharedFlow<BleRequest>(extraBufferCapacity = 20)

    @Synchronized
    override fun push(bleRequest: BleRequest) {
        d_2.a.a("push() --> $bleRequest")
        // 下发
        MainScope().launch {
            // tryEmit returns false once a collector already has 20 requests waiting.
            if (requests.tryEmit(bleRequest)) {
                d_2.a.a("request pushed successfully")
            } else {
                d_2.a.b("request pushed failed")
            }
        }
    }

    override fun observe(): SharedFlow<BleRequest> {
        d_2.a.a("observe()")
        return requests
    }


}
