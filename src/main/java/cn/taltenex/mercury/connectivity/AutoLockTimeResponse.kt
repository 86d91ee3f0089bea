package cn.taltenex.mercury.connectivity

/**
 * Auto-lock time response
 *
 * @property time auto-lock time
 */
data class AutoLockTimeResponse(
        val time: Int,
) : BleResponse("ble.response.auto_lock_time")
