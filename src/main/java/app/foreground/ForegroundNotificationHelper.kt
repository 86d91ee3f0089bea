/*
 * Creates a low-importance notification channel when constructed and puts the given service into
 * the foreground with one notification that is built lazily. startForeground is called with the
 * overload and type value that the running Android version accepts. A failure is caught here and
 * never reaches the caller.
 */
package app.foreground

import account.delete.DispatchLambda
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContextWrapper
import android.os.Build
import cn.taltenex.mercury.R
import cn.taltenex.mercury.alive.ForegroundCoreService

class ForegroundNotificationHelper(@JvmField val foregroundService: ForegroundCoreService) : ContextWrapper(foregroundService) {
    companion object {
        @JvmField
        val CHANNEL_NAME: String = anet.channel.l_2.g(R.string.app_name, "getString(...)")
    }

    @JvmField
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    @JvmField
    val notificationLazy: Lazy<Notification> = lazy(DispatchLambda(this, 6) as () -> Notification)

    init {
        // Runs on construction, so the channel exists before any notification is posted to it.
        val channel = NotificationChannel("app_foreground_service", CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setShowBadge(false)
        notificationManager.createNotificationChannel(channel)
    }

    fun showForegroundNotification() {
        try {
            // 16 is the connected-device foreground service type
            val typeFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 16 else 0
            // On API 34 and above the type is masked with 0x40000fff; on API 29 to 33 it is masked
            // with 255 instead. Both paths use notification id 101.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (typeFlag == 0 || typeFlag == -1) {
                    foregroundService.startForeground(101, notificationLazy.value, typeFlag)
                } else {
                    foregroundService.startForeground(101, notificationLazy.value, typeFlag and 0x40000fff)
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below API 29 there is no overload that takes a type, so only the id and the
                // notification are passed.
                foregroundService.startForeground(101, notificationLazy.value)
            } else if (typeFlag == 0 || typeFlag == -1) {
                foregroundService.startForeground(101, notificationLazy.value, typeFlag)
            } else {
                foregroundService.startForeground(101, notificationLazy.value, typeFlag and 255)
            }
        } catch (e: Exception) {
            // Every exception is swallowed; a message is logged only on API 31 and above, and only
            // when Yc.q_2.A accepts the exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Yc.q_2.A(e)) {
                zf.d_2.a.m("App not in a valid state to start foreground service (e.g. started from bg)")
            }
        }
    }
}
