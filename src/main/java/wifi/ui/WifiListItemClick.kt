package wifi.ui

import cn.taltenex.mercury.connectivity.MyWifiInfo

/** Tap on one network of the Wi-Fi list (wifiListContent's onItemClick): gets the network tapped. */
fun interface WifiListItemClick {
    fun onItemClick(info: MyWifiInfo)
}
