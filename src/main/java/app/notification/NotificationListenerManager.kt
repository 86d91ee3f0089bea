package app.notification

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.MyNotification
import cn.taltenex.mercury.connectivity.PostNotificationResponse
import com.blankj.utilcode.util.Utils

/**
 * Forwards posted notifications to the glasses, for the apps the user chose on the glasses'
 * notification settings (ConnectivityStore), or for messagingPackages while none were chosen.
 */
object NotificationListenerManager {
    @JvmField
    val applicationLazy: Lazy<Application> = lazy { Utils.getApp() }

    fun getApplicationLazy(): Lazy<Application> = applicationLazy

    /** The starting set of forwarded apps, before the user chooses any. */
    @JvmField
    val messagingPackages: Set<String> = emptySet()

    @JvmStatic
    fun isNotificationServiceEnabled(): Boolean {
        val app = applicationLazy.value
        return NotificationManagerCompat.getEnabledListenerPackages(app).contains(app.packageName)
    }

    @JvmStatic
    fun handleNotification(notification: MyNotification) {
        val packages = ConnectivityStore.getNotificationPackages() ?: messagingPackages
        if (notification.pkg in packages) {
            BleResponsePipeline.push(PostNotificationResponse(notification))
        }
    }
}
