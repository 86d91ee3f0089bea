/*
 * Builds the analytics events for a pairing attempt. The success flag chooses the event name
 * "PairSuccess" or "PairFailed", always under the "Pair" category. Builder reads the error code
 * and device type through the pop helpers from a Storage. It then picks the subclass, which adds
 * the device type as an extra. The companion object holds the key names for these event
 * properties.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.PairEventKt.popPairDeviceType
import cn.taltenex.mercury.connectivity.PairEventKt.popPairErrorCode
import analytics3.AnalyticsErrorEvent
import app.storage.Storage
import cn.taltenex.mercury.connectivity.ble.client.PairErrorCodeUtils

/**
 * This passes the name, category, code, message and properties straight to AnalyticsErrorEvent.
 */
open class PairEvent(
    errorCode: String,
    success: Boolean,
    errorMessage: String? = null,
    properties: Map<String, Any> = LinkedHashMap()
) : AnalyticsErrorEvent(
    if (success) "PairSuccess" else "PairFailed",
    "Pair",
    errorCode,
    errorMessage,
    properties
) {

    // 10000 is the pair success code.
    class PairSuccess(extras: Map<String, Any>) :
        PairEvent(
            PairErrorCodeUtils.INSTANCE.buildErrorCode(10000),
            true,
            null,
            extras
        )

    class PairFailed(errorCode: String, errorMessage: String, extras: Map<String, Any>) :
        PairEvent(errorCode, false, errorMessage, extras)

    class Builder {

        private var errorMessage: String? = null

        fun setErrorMessage(errorMessage: String): Builder {
            this.errorMessage = errorMessage
            return this
        }

        /**
         * When success is true, code 10000 is used and no error code is read. Otherwise a missing
         * stored code returns null, so no event is built. The device type is popped in both cases
         * and falls back to "UnKnown". A stored code of 10000 also yields PairSuccess even when
         * success is false.
         */
        fun build(storage: Storage, success: Boolean = false): PairEvent? {
            val pairErrorCode = if (success) {
                10000
            } else {
                popPairErrorCode(storage) ?: return null
            }
            val pairDeviceType = popPairDeviceType(storage) ?: "UnKnown"

            return if (pairErrorCode == 10000) {
                PairSuccess(
                    extras = mutableMapOf(PARAM_DEVICE_TYPE to pairDeviceType)
                )
            } else {
                // A message set on the builder takes precedence; otherwise the message is looked
                // up from the numeric code.
                PairFailed(
                    PairErrorCodeUtils.INSTANCE.buildErrorCode(pairErrorCode),
                    errorMessage ?: PairErrorCodeUtils.INSTANCE.getMessage(pairErrorCode),
                    mutableMapOf(PARAM_DEVICE_TYPE to pairDeviceType)
                )
            }
        }
    }

    companion object {
        const val PAIR_ERROR_CODE = "pariErrorCode"

        /**
         * Of these keys, build only fills PARAM_DEVICE_TYPE.
         */
        const val PARAM_PAIR_COST = "pair_cost"
        const val PARAM_CONNECT_COST = "connect_cost"
        const val PARAM_SCAN_COST = "scan_cost"
        const val PARAM_FIND_SERVICE_COST = "find_service_cost"
        const val PARAM_DEVICE_TYPE = "device_type"
        const val PARAM_TOTAL_PAIR_COUNT = "total_pair_count"
        const val PARAM_EVENT_ID = "event_id"
        const val PARAM_PAIR_TYPE = "pair_type"
        const val PARAM_DEVICE_ADDRESS = "device_address"
    }
}
