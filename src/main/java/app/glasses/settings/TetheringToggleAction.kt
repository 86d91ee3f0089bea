/*
 * Suspending action that waits, records the tethering state in ConnectivityStore, and then pushes
 * a "toggle" payload carrying the same state as the string "true" or "false".
 */
package app.glasses.settings

import kotlin.coroutines.Continuation
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.TetheringResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TetheringToggleAction(
    val isChecked: Boolean
) : suspend (CoroutineScope) -> Unit {
    constructor(isChecked: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(isChecked)

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this 500 ms wait, delay throws and neither the
        // store update nor the push happens.
        delay(500)
        ConnectivityStore.setTethering(this.isChecked)
        // This runs only after the store has been updated, so the payload matches the stored
        // value.
        BleResponsePipeline.push(TetheringResponse(Payload("toggle", this.isChecked.toString())))
    }
}
