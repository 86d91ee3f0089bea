/*
 * Relays ModuleData messages between modules through one shared flow: push emits on a
 * main-dispatcher coroutine, and observe hands collectors that same flow.
 */
package cn.taltenex.mercury.common.pipeline

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import zf.d_2

/**
 * messenger among modules
 */
object ModulePipeline : Pipeline<ModuleData> {

    const val MAIN_PAYLOAD_HIDE_BOTTOM = "hide_bottom"
    const val MAIN_PAYLOAD_SHOW_BOTTOM = "show_bottom"

    /**
     * No replay, so late collectors miss earlier messages; beyond five buffered items, tryEmit
     * fails.
     */
    private val flow: MutableSharedFlow<ModuleData> = MutableSharedFlow(extraBufferCapacity = 5)

    override fun push(t: ModuleData) {

        MainScope().launch {
            // With no collectors, tryEmit still returns true and the message is dropped.
            if (flow.tryEmit(t)) {
                d_2.a.a("request pushed successfully")
            } else {
                d_2.a.b("request pushed failed")
            }
        }
    }

    override fun observe(): Flow<ModuleData> {
        return flow
    }

}
