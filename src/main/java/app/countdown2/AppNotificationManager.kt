/*
 * Shows countdown alerts either as an in-app dialog or as a system notification, choosing by
 * whether the app is in the foreground and an activity is known. showNotification reads the
 * foreground flag and current activity from AppActivityManager and runs ShowNotificationAction on
 * the UI thread for the dialog path. When that attempt throws, it falls back to
 * sendSystemNotification. sendSystemNotification checks the notification permission, builds
 * through buildNotification and posts on the channel that createChannel registers, so on API 26
 * and later createChannel must have run before posts appear. One shared instance holds the dialog
 * and a main-thread Handler.
 */
package app.countdown2

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.connection2.NotificationOpener
import cn.taltenex.mercury.R
import timber.log.Timber
import cn.taltenex.mercury.remember.CountdownActivity

/**
 * 应用通知管理器
 * 管理应用的通知发送和展示
 * 处理前台应用和后台应用的不同通知策略
 */
class AppNotificationManager(val context: Context) {
    
    /**
     * CHANNEL_ID ties buildNotification to the channel registered in createChannel, so both must
     * use the same value.
     */
    companion object {
        private const val TAG = "AppNotificationManager"
        private const val CHANNEL_ID = "countdown_channel"
        private const val CHANNEL_NAME = "倒计时通知"
        /**
         * Vibration pattern in milliseconds: wait 0, vibrate 500, pause 500, vibrate 500.
         */
        private val VIBRATE_PATTERN = longArrayOf(0, 500, 500, 500)

        /**
         * Volatile so a thread reading outside the lock in getInstance sees a fully published
         * instance.
         */
        @Volatile
        @JvmField var instance: AppNotificationManager? = null

        // 当前可用于显示对话框的活动
        // Both are kept by AppActivityManager's lifecycle callbacks, which MyApplication registers.
        var currentActivity: Activity?
            get() = AppActivityManager.currentActivity
            set(value) { AppActivityManager.currentActivity = value }

        // 应用是否处于前台
        var isForeground: Boolean
            get() = AppActivityManager.inForeground
            set(value) { AppActivityManager.inForeground = value }

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second check
         * inside synchronized stops two threads from both creating one. The application context is
         * stored so the singleton keeps no Activity alive.
         */
        @JvmStatic
        fun getInstance(context: Context): AppNotificationManager {
            return instance ?: synchronized(this) {
                instance ?: AppNotificationManager(context.applicationContext).also { 
                    instance = it 
                }
            }
        }
    }

    // 对话框
    @JvmField var dialog: Dialog? = null

    val lifecycleObserver = NotificationLifecycleObserver(this)

    // 主线程Handler
    @JvmField val handler = Handler(Looper.getMainLooper())


    /**
     * 关闭对话框
     */
    fun dismissDialog() {
        // Only a dialog that is still showing is dismissed. All pending Handler tasks are removed
        // first (a null token matches everything), so nothing delayed fires against a closed
        // dialog. Failures in dismiss are logged, not thrown.
        dialog?.takeIf { it.isShowing }?.let { dialog ->
            try {
                // 移除所有延迟任务
                handler.removeCallbacksAndMessages(null)
                dialog.dismiss()
                Timber.tag(TAG).i("已关闭通知对话框")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "关闭对话框失败")
            }
        }
        // Cleared whether or not the dialog was showing, so a later call starts without a stale
        // reference.
        dialog = null
    }

    /**
     * 显示通知的主要方法
     * 根据应用状态自动选择显示方式
     *
     * @param title 通知标题
     * @param message 通知内容
     * @param activity 当前活动（可选，用于对话框模式）
     * @param notificationId 通知ID（用于系统通知）
     * @param onPositiveClick 确认按钮回调
     * @param iconResId 图标资源ID
     * @param pendingIntent 点击后的PendingIntent（用于系统通知）
     * @param onNotificationOpen 通知打开回调
     * @param skipSystemNotification 是否跳过系统通知（当其他通道已处理时）
     */
    fun showNotification(
        title: String,
        message: String,
        activity: CountdownActivity? = null,
        notificationId: Int = System.currentTimeMillis().toInt(),
        onPositiveClick: (() -> Unit)?,
        iconResId: Int?,
        pendingIntent: PendingIntent? = null,
        onNotificationOpen: NotificationOpener? = null,
        skipSystemNotification: Boolean = false
    ) {
        // 优先使用传入的activity，如果没有则使用当前记录的活动
        val targetActivity = activity ?: currentActivity
        // The flag and the activity are each read once, so the logging branch and the dispatch
        // branch below decide on the same values even if they change meanwhile.
        val isAppInForeground = isForeground
        
        Timber.tag(TAG).i("显示通知 - 应用前台: $isAppInForeground, 当前活动: ${targetActivity?.javaClass?.simpleName}, 跳过系统通知: $skipSystemNotification")

        // 判断使用何种通知方式
        if (isAppInForeground && targetActivity != null) {
            // 应用在前台且有可用Activity，显示内部对话框
            Timber.tag(TAG).i("使用对话框通知")
        } else if (skipSystemNotification) {
            // 应用在后台但跳过系统通知（备忘录功能自行处理系统通知）
            Timber.tag(TAG).i("应用后台但跳过系统通知（备忘录功能自行处理）")
        }else {
            // 应用在后台，发送系统通知
            Timber.tag(TAG).i("使用系统通知")
        }

        // Three outcomes. Foreground with an activity shows a dialog. Background with
        // skipSystemNotification does nothing further. Otherwise a system notification is posted
        // with the caller's id and intent.
        if (isAppInForeground && targetActivity != null) {
            // 应用在前台且有可用Activity，显示内部对话框
            // 尝试显示对话框，如果失败则发送系统通知
            val result = try {
                Timber.tag(TAG).i("尝试显示对话框通知")
                // runOnUiThread returns Unit, so result is null only when the catch ran. On the UI
                // thread the action runs inline and its exceptions land in that catch. From
                // another thread it is only queued, so a later failure does not trigger the
                // fallback.
                targetActivity.runOnUiThread {
                    ShowNotificationAction(this, targetActivity, title, message, iconResId, onPositiveClick, onNotificationOpen).invoke()
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "显示对话框通知失败")
                null
            }
            // The fallback uses a fresh time-based id and the default intent, not the
            // notificationId and pendingIntent passed in.
            if (result == null) {
                // 降级到系统通知
                sendSystemNotification(title, message, System.currentTimeMillis().toInt(), null)
            }
        } else if (!skipSystemNotification) {
            // 应用在后台且需要发送系统通知
            sendSystemNotification(title, message, notificationId, pendingIntent)
        }
    }
    
    /**
     * 构建通知构建器
     * @param title 通知标题
     * @param message 通知内容
     * @param pendingIntent 点击后的PendingIntent
     */
    fun buildNotification(
        title: String,
        message: String,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        // On API 26 and later the channel's importance, sound and vibration decide behaviour; the
        // priority, vibration, lights (3000 ms on, 3000 ms off) and sound set here apply on older
        // versions.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            // 设置小图标
            .setSmallIcon(R.drawable.app_notification_manager_image)

            // 设置标题
            .setContentTitle(title)

            // 设置内容
            .setContentText(message)

            // 设置优先级
            .setPriority(NotificationCompat.PRIORITY_HIGH)

            // 设置振动模式
            .setVibrate(VIBRATE_PATTERN)

            // 设置灯光
            .setLights(Color.YELLOW, 3000, 3000)

            // 点击后自动取消
            .setAutoCancel(true)

            // 设置点击动作
            .setContentIntent(pendingIntent)


        // 设置默认声音
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setSound(soundUri)
        
        // Returned unbuilt so callers can add options before build().
        return builder
    }


    /**
     * 创建通知通道
     */
    fun createChannel() {
        // Calling this again with the same id is allowed, but Android then keeps the existing
        // channel's sound, vibration and importance and updates only name and description.
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "显示倒计时完成的通知"

            // 启用声音
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Sonification content with notification usage makes the system play and set the
            // volume of the sound as a notification.
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            setSound(soundUri, audioAttributes)

            // 启用振动
            enableVibration(true)

            // 启用灯光
            enableLights(true)
            // Yellow matches the light colour set in buildNotification.
            lightColor = Color.YELLOW
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        Timber.tag(TAG).i("通知渠道创建完成")
    }
    
    /**
     * 发送系统通知的实现
     */
    fun sendSystemNotification(title: String, message: String, notificationId: Int, pendingIntent: PendingIntent?) {
        // 检查通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 posting needs the runtime POST_NOTIFICATIONS grant; without it the
            // method logs and returns without posting or throwing.
            if (ContextCompat.checkSelfPermission(context, 
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Timber.tag(TAG).w("没有通知权限，无法显示系统通知")
                return
            }
        }

        try {
            // 如果没有传入PendingIntent，创建一个默认的
            val actualPendingIntent = pendingIntent ?: run {
                // The default tap target opens CountdownActivity. NEW_TASK is needed when starting
                // from a non-activity context, and CLEAR_TOP clears activities above an existing
                // instance.
                val intent = Intent(context, CountdownActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // Request code 0 with FLAG_UPDATE_CURRENT means every default intent shares one
                // PendingIntent, updated in place; FLAG_IMMUTABLE must be stated explicitly from
                // API 31.
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            
            // 构建通知
            val builder = buildNotification(title, message, actualPendingIntent)

            // 显示通知
            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(context)
            // Posting with an id already in use replaces that notification.
            notificationManager.notify(notificationId, notification)

            Timber.tag(TAG).i("系统通知已发送")
        } catch (e: Exception) {
            // Any failure from building or posting is logged, so callers never see an exception.
            Timber.tag(TAG).e(e, "显示系统通知失败")
        }
    }
}
