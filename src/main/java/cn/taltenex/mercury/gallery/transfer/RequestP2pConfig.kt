package cn.taltenex.mercury.gallery.transfer

import android.os.Build
import kotlinx.coroutines.delay

/**
 * Waits 2000 ms on the matched brand, otherwise 100 ms, before requesting connection.
 */
internal suspend fun TransferStateMachine.requestP2pConfig() {
    // Xiaomi devices wait longer before the connection is requested
    if (Build.BRAND.startsWith("Xiaomi", ignoreCase = true)) {
        delay(2000)
    } else {
        delay(100)
    }
    appDelegate.requestConnect()
}
