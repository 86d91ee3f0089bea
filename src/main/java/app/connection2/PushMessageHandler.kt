/*
 * Handles a received push message by its extParam.noticeType. Type "1" shows a toast with the
 * title when the network is connected, and a system push notification otherwise. Type "2" shows an
 * in-app reminder when connected and a push notification otherwise. It then forwards the reminder
 * to NotificationListenerManager or writes to the account data store. Forwarding happens only once
 * mainViewModel.hasCheckedForceUpdate is set. Before that, the connection state is fetched and a
 * value derived from it is written through ValueSendingCollector. Any other noticeType is ignored.
 */
package app.connection2

import android.content.pm.PackageManager
import androidx.datastore.preferences.core.edit
import app.account.ConnectionStateFetcher
import app.account.ValueSendingCollector
import app.countdown2.AppNotificationManager
import timber.log.Timber
import app.notification.NotificationListenerManager
import app.ui.showToast
import com.blankj.utilcode.util.NetworkUtils
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.MyNotification
import cn.taltenex.mercury.main.MainActivity
import cn.taltenex.mercury.push.PushManager
import cn.taltenex.mercury.push.ReceiverMsgContent
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

// 处理推送消息：noticeType 1 为提示，2 为提醒通知
class PushMessageHandler(private val activity: MainActivity) {
    suspend fun handle(receiverMsgContent: ReceiverMsgContent) {
        Timber.d("receiver msg from push$receiverMsgContent")
        if (receiverMsgContent.extParam.noticeType == "1") {
            if (NetworkUtils.isConnected()) {
                showToast(activity, receiverMsgContent.title, activity.getDrawable(R.mipmap.wifi_state_collector_image_2))
            } else {
                PushManager.showPushNotification(receiverMsgContent)
            }
        } else if (receiverMsgContent.extParam.noticeType == "2") {
            // Records whether the offline fallback already posted a system notification, which
            // decides below whether the reminder is forwarded unconditionally.
            var shownByPush = false
            if (NetworkUtils.isConnected()) {
                // The in-app notification uses the reminder content as its title and endTime as
                // its message, and skips the system notification. It takes
                // MainActivityDispatcher(activity, 2) as its positive-click action.
                AppNotificationManager.getInstance(activity).showNotification(
                    title = receiverMsgContent.extParam.content,
                    message = receiverMsgContent.extParam.endTime,
                    activity = null,
                    notificationId = 0,
                    onPositiveClick = MainActivityDispatcher(activity, 2) as () -> Unit,
                    iconResId = R.drawable.icon_todo_light,
                    pendingIntent = null,
                    onNotificationOpen = NotificationOpener(receiverMsgContent, activity),
                    skipSystemNotification = true
                )
            } else {
                PushManager.showPushNotification(receiverMsgContent)
                shownByPush = true
            }

            if (activity.mainViewModel.hasCheckedForceUpdate) {
                Timber.d("start send notes notification to glasses")
                val applicationInfo = activity.packageManager.getApplicationInfo(
                    activity.packageName, PackageManager.GET_META_DATA
                )

                // The package name and the app's visible label identify the source app on the
                // forwarded notification, which is stamped with the current time.
                val bId = (activity.packageName)
                val task = (activity.packageManager.getApplicationLabel(applicationInfo)).toString()
                val title = receiverMsgContent.title
                val content = receiverMsgContent.extParam.content
                val notification =
                    MyNotification(
                        bId,
                        task,
                        title,
                        content,
                        System.currentTimeMillis()
                    )
                if (shownByPush) {// 未连接时已通过推送通知展示
                    // When the push notification was already posted, the reminder is forwarded
                    // here only if the notification-listener service is not enabled.
                    if (!NotificationListenerManager.isNotificationServiceEnabled()) {
                        Timber.d("没有授权监听通知")
                        NotificationListenerManager.handleNotification(notification)
                    }
                } else {
                    NotificationListenerManager.handleNotification(notification)
                }

            } else {
                // EmptyCoroutineContext leaves the caller's context unchanged, so the fetch runs
                // on the current dispatcher.
                val userConnectionState =
                    withContext(EmptyCoroutineContext) { ConnectionStateFetcher(activity.accountManager).fetch() }

                // The fetched state must be a Number. Plus one, it goes to ValueSendingCollector,
                // which the data-store edit runs as its transform. For example, state 2 gives 3.
                val type = (userConnectionState as Number).toInt()
                (activity.accountManager.dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>).edit(ValueSendingCollector(type + 1, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
            }

        }
    }
}
