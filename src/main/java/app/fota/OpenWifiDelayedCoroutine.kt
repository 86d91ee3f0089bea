package app.fota

import app.camera.AppContext
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OpenWifiDelayedCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs 300 ms after the Wi-Fi toggle. Unlike OpenWifiCoroutine, it opens settings without
        // asking for a result.
        delay(300L)
        AppContext.openActivity(GlobalWifiActivity::class.java)
    }
}
