/*
 * Bundles one snapshot of device settings into a BLE request tagged with a fixed type string.
 */
package cn.taltenex.mercury.connectivity

/**
 * As generalSettings is the only constructor property, data-class equality and copy cover just
 * that value.
 */
data class GeneralSettingsRequest(
    val generalSettings: GeneralSettings
) : BleRequest("ble.request.general.settings") {

    /**
     * Every field has a default, so a partial report still builds; only autoLockTime is nullable,
     * keeping "absent" distinct from zero.
     */
    data class GeneralSettings(
        val storageTotal: Long = 0L,
        val storageUsed: Long = 0L,
        val supportedLanguages: List<String> = emptyList(),
        val language: String = "",
        val deviceName: String = "",
        val firmwareVersion: String = "",
        val deviceType: String = "",
        val autoLockTime: Int? = null,
        val supportMixShot: Boolean = false,
        val supportMixRecord: Boolean = false,
        val sn: String = "",
        val supportTouchPanel: Boolean = false,
        val tableSn: String = "",
        val cu: String = "",
        val fv: String = "",
        val osVersion: String = "",
        val productModel: String = "",
        val boxVersion: String = "",
        val optimizeImport: Boolean = false
    )
}
