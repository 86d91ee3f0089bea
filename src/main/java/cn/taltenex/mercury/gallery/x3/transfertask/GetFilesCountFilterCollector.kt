/*
 * Wraps a downstream collector and passes on only payloads whose cmd is get_files_count, dropping
 * every other payload without any signal.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.common.pipeline.Payload
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤 Collector，只转发 "get_files_count" 命令
 */
class GetFilesCountFilterCollector(
    private val downstream: FlowCollector<Payload>
) : FlowCollector<Payload> {
    /**
     * The match is exact string equality, so any case or spacing difference drops the payload.
     */
    override suspend fun emit(value: Payload) {
        if (value.cmd == "get_files_count") {
            downstream.emit(value)
        }
    }
}
