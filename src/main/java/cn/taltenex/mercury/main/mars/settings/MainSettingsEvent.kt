package cn.taltenex.mercury.main.mars.settings

/**
 * One-off events of the glasses settings screen.
 */
sealed interface MainSettingsEvent {
    // The glasses reported a Bluetooth state change; SLEEP when they went to sleep.
    enum class BluetoothStateChanged : MainSettingsEvent {
        SLEEP
    }
}
