/*
 * Forwards to the downstream collector only payloads whose cmd is exactly get_remote_files;
 * GetRemoteFilesFilterFlow relies on it.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.common.pipeline.Payload
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤 Collector，只转发 "get_remote_files" 命令
 */
class RemoteFilesCommandCollector(
    private val downstream: FlowCollector<Payload>
) : FlowCollector<Payload> {
    override suspend fun emit(value: Payload) {
        if (value.cmd == "get_remote_files") {
            downstream.emit(value)
        }
    }
}
