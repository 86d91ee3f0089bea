package cn.taltenex.mercury.connectivity

import Be.B0_2
import cn.taltenex.mercury.common.pipeline.Payload

private class ObserveRequestPayloadHandler(
    private val state: B0_2<*>
) {
    // Only "get" commands are answered; everything else is ignored.
    suspend operator fun invoke(payload: Payload) {
        // Exact, case-sensitive match, so "GET" or " get" returns immediately.
        if (payload.cmd != "get") return
        TODO()
    }
}
