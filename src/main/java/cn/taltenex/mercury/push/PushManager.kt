/*
 * Sets up push delivery and shows push messages as system notifications. initPushSdk must run
 * first. It stores the application, creates notification channel "1" and keeps the
 * NotificationManager. It then configures and registers the cloud push SDK with a custom
 * notification layout. showPushNotification later reuses the stored context and manager, posting
 * to the same channel with a counter-based id and an intent that carries the message as JSON. The
 * event and init-state flows are exposed through read-only views for collectors.
 */
package cn.taltenex.mercury.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat

import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.R

import com.alibaba.sdk.android.push.noonesdk.PushInitConfig
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.AdvancedCustomPushNotification
import com.alibaba.sdk.android.push.notification.CustomNotificationBuilder
import com.amap.api.col._3nl.a0_2

import com.google.gson.Gson

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import listener.ConnectionChangeListener

import timber.log.Timber

import util.NotificationCounter

object PushManager {
    /**
     * Set by initPushSdk; showPushNotification dereferences it with !!, so it must not be called
     * before initialization.
     */
    @JvmField var appContext: MyApplication? = null
    @JvmField val scope = MainScope()
    val eventFlow = MutableSharedFlow<ReceiverMsgContent>()
    /**
     * Read-only view of eventFlow, so collectors cannot emit into it.
     */
    val eventCollector = eventFlow.asSharedFlow()
    val initState = MutableStateFlow(false)
    /**
     * Read-only view of initState, which starts as false.
     */
    val initStateReader = initState.asStateFlow()
    /**
     * Assigned only in initPushSdk; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNotificationManager: NotificationManager
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        MutableStateFlow("on")
    }

    fun initPushSdk(app: MyApplication?) {
        Timber.d("initPushSdk--->")
        // Stored first so showPushNotification can use it later. app must be non-null, because a
        // null app gives null and the cast to NotificationManager below then throws.
        appContext = app
        /**
         * 初始化推送分发通道
         */
        mNotificationManager = app?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id "1" must match the id passed to NotificationCompat.Builder in
        // showPushNotification, or posted notifications have no channel to go to.
        val notificationChannel = NotificationChannel(
            "1",
            "推送通知", NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = "消息通知"
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mNotificationManager.createNotificationChannel(notificationChannel)

        val initConfig: PushInitConfig =
            PushInitConfig.Builder().application(app) //初始化Application上下文
                .disableChannelProcess(false) // 关闭推送通道化的进程保活（会导致推送心跳失效）
                .disableChannelProcessHeartbeat(false) // 关闭推送通道化的进程保活的心跳（心跳有利于推送通道化保活使得消息到达）
                .appKey("YOUR_APP_KEY") // 设置AppKey
                .appSecret("YOUR_APP_SECRET") // 设置AppSecret
                .build()

        // The SDK is initialized with this config before any of its services are fetched below.
        PushServiceFactory.init(initConfig)
        val controlService = PushServiceFactory.getPushControlService()
        controlService.setConnectionChangeListener(
            ConnectionChangeListener(controlService)
        )
        PushServiceFactory.getCloudPushService().setDebug(true)
        //设置日志等级
        PushServiceFactory.getCloudPushService().setLogLevel(2)

        //定制化通知 代码添加，需要在CloudPushService.register之前调用
        Timber.d("setCustomerNotificationType ")
        val builder = AdvancedCustomPushNotification(
            R.layout.push_notification,  //通知自定义显示layout目标id
            R.id.xiaoan_image,  //通知中logo显示的图标目标id
            R.id.xiaoan_image_layout,  //通知中logo显示的layout目标id
            R.id.xiaoan_end_large_icon_mid
        )
        //是否使用app在前台的默认通知样式（默认true）
        builder.setBuildWhenAppInForeground(true)

        //是否使用服务端开放的优先级，默认优先取端侧的设置
        builder.setServerOptionFirst(false)

        // Auto-cancel removes the notification from the shade once the user taps it.
        builder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL)
        //设置控制音量、震动、呼吸灯、静音等功能（默认全开）
        builder.setRemindType(3)
        builder.setStatusBarDrawable(R.drawable.ic_launcher_foreground)
        //将自定义通知通道添加进SDK
        CustomNotificationBuilder.getInstance().setCustomNotification(1, builder)

        // Registration runs last, after the custom notification style has been installed under id
        // 1.
        PushServiceFactory.getCloudPushService()
            .register(app, a0_2())

    }


    fun showPushNotification(notifyData: ReceiverMsgContent) {
        // Posts to channel "1" created in initPushSdk, which must have run so appContext and
        // mNotificationManager are set.
        val builder = NotificationCompat.Builder(appContext!!, "1")
        builder.setContentTitle(notifyData.title)
        builder.setContentText(
            notifyData.extParam.content
        )
        builder.setSmallIcon(R.drawable.ic_launcher_foreground)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val context: Context = appContext!!
        val intent = Intent()
        // Any non-blank router, "/remember" or any other value, targets MemoListActivity in this
        // package. A null or blank router leaves the intent with no target class.
        if (!notifyData.extParam.router.isNullOrBlank()) {
            if (notifyData.extParam.router == "/remember") {
                intent.setClassName(
                    context.packageName,
                    "cn.taltenex.mercury.remember.MemoListActivity"
                )
            } else {
                intent.setClassName(
                    context.packageName,
                    "cn.taltenex.mercury.remember.MemoListActivity"
                )
            }
        }
        // The whole message is serialized by Gson and travels as a JSON string under the
        // "notifyData" extra.
        intent.putExtra("notifyData", Gson().toJson(notifyData))
        // Pre-increments the shared counter, so a counter at 4 gives id 5. The same id is used for
        // notify, so each message shows as a separate entry instead of replacing the last one.
        val id: Int = ++NotificationCounter.value
        // The notification id is used as the request code, so each post gets its own
        // PendingIntent and keeps its own extras.
        // FLAG_IMMUTABLE keeps the receiver from altering the intent.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        builder.setContentIntent(pendingIntent)
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setAutoCancel(true)
        val notification = builder.build()
        mNotificationManager.notify(id, notification)
    }

}
