/*
 * A no-argument function that returns the system WifiManager, looked up from the application
 * context on each call.
 */
package wifi

import android.content.Context
import android.net.wifi.WifiManager
import app.core.AppContext

object WifiManagerProvider : () -> WifiManager {
    override fun invoke(): WifiManager {
        val wifiManager = AppContext.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager
    }
}
