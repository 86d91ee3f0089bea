/*
 * Links the gallery to the BLE pipelines: observeBlePayload unwraps payloads from incoming
 * GalleryRequest items, and pushBlePayload wraps each outgoing payload in a GalleryResponse.
 */
package cn.taltenex.mercury.gallery.x3

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.GalleryRequest
import cn.taltenex.mercury.connectivity.GalleryResponse
import app.connectivity3.PairingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import timber.log.Timber

class BluetoothMediator(
    appModuleHandle: PairingManager,
) {
    val connectState = PairingManager.connStateReadOnly

    fun observeBlePayload(): Flow<Payload> =
        BleRequestPipeline.observe()
            .filterIsInstance<GalleryRequest>()
            .map { it.payload }

    fun pushBlePayload(payload: Payload) {
        Timber.d("pushBlePayload($payload)")
        BleResponsePipeline.push(GalleryResponse(payload))
    }
}
