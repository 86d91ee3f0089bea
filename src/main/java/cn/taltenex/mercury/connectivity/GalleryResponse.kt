/*
 * Pairs a Payload with the BleResponse tag "ble.response.gallery"; the tag is fixed, never per
 * instance.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class GalleryResponse(val payload: Payload) : BleResponse("ble.response.gallery")
