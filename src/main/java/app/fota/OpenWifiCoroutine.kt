/*
 * After a 300 ms delay, opens the Wi-Fi settings screen for result from UpdateActivity, using its
 * requestCode so the outcome comes back to that activity.
 */
package app.fota

import android.content.ComponentName
import android.content.Intent
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity
import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OpenWifiCoroutine(
    private val activity: UpdateActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The caller launches this right after toggleWifi(true), so the screen opens 300 ms after
        // that call.
        delay(300L)
        val updateActivity = this.activity
        val requestCodeWifi = updateActivity.requestCode
        val intent = Intent()
        intent.setComponent(ComponentName(updateActivity.packageName, GlobalWifiActivity::class.java.name))
        updateActivity.startActivityForResult(intent, requestCodeWifi)
    }
}
