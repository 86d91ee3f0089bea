package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.common.pipeline.Payload
import kotlinx.coroutines.flow.FlowCollector

/**
 * startObserve 第二条链的过滤：只把 get_files_count 的 Payload 交给下游，其余命令丢弃。
 */
class StartObserveFilter2Collector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is not checked first, so a non-Payload value throws.
        val payload = value as Payload
        if (payload.cmd == MarsGallerySyncTask.BLE_CMD_GET_FILES_COUNT) {
            collector.emit(payload)
        }
    }
}
