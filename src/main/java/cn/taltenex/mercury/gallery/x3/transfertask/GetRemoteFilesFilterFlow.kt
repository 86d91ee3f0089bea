/*
 * Collecting this flow yields only the get_remote_files payloads of the upstream flow, filtered by
 * RemoteFilesCommandCollector.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.common.pipeline.Payload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤 Flow，只接受 "get_remote_files" 命令
 */
class GetRemoteFilesFilterFlow(
    private val upstream: Flow<Payload>
) : Flow<Payload> {
    /**
     * Each collect subscribes to upstream anew, so a cold upstream runs again for every collector.
     */
    override suspend fun collect(collector: FlowCollector<Payload>) {
        upstream.collect(RemoteFilesCommandCollector(collector))
    }
}
