// Stand-in for AndroidUtilCode's NetworkUtils statics under an invented name: hands on to the real library.
package network

import com.blankj.utilcode.util.NetworkUtils

object NetworkStatus {
    fun isAvailable(): Boolean = NetworkUtils.isConnected()
}

// The monitor that AndroidUtilCode keeps for network status listeners.
object NetworkMonitorHolder {
    @JvmField
    val monitor: Any = NetworkUtils::class.java
}
