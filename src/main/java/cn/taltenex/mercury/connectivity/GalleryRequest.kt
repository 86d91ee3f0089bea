/*
 * Pairs a Payload with the BleRequest tag "ble.request.gallery"; the tag is fixed, never per
 * instance.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class GalleryRequest(val payload: Payload) : BleRequest("ble.request.gallery")
