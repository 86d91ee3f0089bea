/*
 * After a 300 ms delay, opens the Wi-Fi screen with a plain start, so no result returns to the
 * caller.
 */
package app.fota

import com.blankj.utilcode.util.ActivityUtils
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OpenWifiDelayedCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        ActivityUtils.startActivity(GlobalWifiActivity::class.java)
    }
}
