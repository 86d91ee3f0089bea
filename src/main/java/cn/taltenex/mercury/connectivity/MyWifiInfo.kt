/*
 * Models a Wi-Fi network, labels its band and security, and turns a platform WifiInfo into a saved
 * entry.
 */
package cn.taltenex.mercury.connectivity

import android.net.wifi.WifiInfo

data class MyWifiInfo(
    val ssid: String,
    val frequency: Int,
    val level: Int,
    val capabilities: String,
    val saved: Boolean = false,
) {
    fun frequencyInGigabit(): String {
        // Frequency is in MHz: 2437 yields "2.4G", 5180 yields "5G", and anything below 2400
        // yields an empty string.
        return when {
            frequency >= 2400.0f && frequency < 5000.0f -> "2.4G"
            frequency >= 5000.0f -> "5G"
            else -> ""
        }
    }

    fun needsPassword(): Boolean {
        // An empty capabilities string, as from() sets, lacks "ESS" and so counts as needing a
        // password.
        return "WPA" in capabilities || "WEP" in capabilities || "RSN" in capabilities || "ESS" !in capabilities
    }

    companion object {
        fun from(wifiInfo: WifiInfo?): MyWifiInfo? {
            if (wifiInfo == null) {
                return null
            }
            val ssid = wifiInfo.ssid.replace("\"", "")
            val frequency = wifiInfo.frequency
            val level = wifiInfo.rssi
            return MyWifiInfo(ssid, frequency, level, "", true)
        }
    }
}
