/*
 * Packs a device status snapshot (Wi-Fi, battery, brightness, volumes, ring info and several mode
 * flags) into a BLE request under a fixed request key. Every status field has a default, so
 * callers can set only the fields they know. The name-formatting helper works on the name passed
 * in, not on the instance's own deviceName.
 */
package cn.taltenex.mercury.connectivity

data class GeneralStatusRequest(
    val generalStatus: GeneralStatus
) : BleRequest("ble.request.general.status") {

    data class GeneralStatus(
        val wifiEnabled: Boolean = false,
        val wifiInfo: MyWifiInfo? = null,
        val battery: Int = 0,
        val isCharging: Boolean = false,
        val brightness: Int = 0,
        val notice: Boolean = true,
        val automaticBrightness: Boolean = false,
        val volumes: Map<Int, Int> = mapOf(
            3 to 0,
            1 to 0,
            0 to 0
        ),
        val volumeType: Int = 3,
        val ringInfo: RingInfoRequest.RingInfo? = null,
        val bluetoothAddress: String? = null,
        val deviceName: String = "Acme X2",
        val deepSuspend: Int = 1,
        val network: Int = 0,
        val overSeas: Boolean = false,
        val voiceMode: Int = -1,
        val dndMode: Int = -1,
        val deviceWearingState: Int = 1,
        val phoneState: Int = 0,
        val mcuState: Int = 0,
        val containerOn: Boolean = false,
        val volumeCombine: Int = -1,
        val bluetoothPairing: Boolean = false
    ) {
        // Inserts a space after the brand name when the device name lacks one
        fun deviceNameToUi(deviceName: String): String {
            // A name where the brand is followed directly by the model gains a space after every
            // brand occurrence. A name that already has the brand followed by a space comes back
            // unchanged.
            return if (deviceName.contains("Acme") && !deviceName.contains("Acme ")) {
                deviceName.replace("Acme", "Acme ")
            } else {
                deviceName
            }
        }
    }
}
