/*
 * Keeps a foreground service running while the glasses are connected, and pushes a fixed series of
 * sync responses to them on each connection. Creating an instance starts collecting
 * ConnectStateMachine.stateFlow in a new MainScope. Each emitted state first passes the start/stop
 * branch, which uses the shared serviceStarted flag. Connected states then go on to the paced push
 * sequence. The flow has a single collector, so a new state is not handled until the previous
 * state's delays and pushes have finished.
 */
package cn.taltenex.mercury.connectivity

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Intent
import android.os.Build
import app.context.AppContext
import app.di.UserAuthAnalytics
import app.mars.glasses.ReflectionConstants
import app.mars.glasses.StreamMusicFlows
import app.notification.NotificationListenerManager
import app.prefs.PrefsStore
import cn.taltenex.mercury.alive.ForegroundCoreService
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.tethering.TetheringManager
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.Date
import java.util.TimeZone

/**
 * Nothing needs to be called after construction, because the collection is launched from init.
 */
class OnConnected(private val analyticsSync: UserAuthAnalytics) {

    /**
     * This flag is read and written only inside the collector, so starts and stops alternate. A
     * repeated Connected state does not start the service again, and a repeated non-Connected
     * state does not stop it again.
     */
    private var serviceStarted = false
    /**
     * The same Intent is used for starting and stopping, so stopService targets the service that
     * startForegroundService launched.
     */
    private val serviceIntent by lazy {
        Intent(AppContext.context, ForegroundCoreService::class.java)
    }

    init {
        ConnectStateMachine.stateFlow.onEach {
            if (it is ConnectStateMachine.State.Connected) {
                if (!serviceStarted) {
                    // On API 31 and above, startForegroundService can throw
                    // ForegroundServiceStartNotAllowedException. The exception is logged and
                    // reported, and serviceStarted stays false, so the next Connected emission
                    // tries again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        try {
                            AppContext.context.startForegroundService(serviceIntent)
                            serviceStarted = true
                        } catch (e: ForegroundServiceStartNotAllowedException) {
                            Timber.e(e)
                            CrashReport.postCatchedException(e, Thread.currentThread())
                        }
                    } else {
                        // Below API 31 that exception type does not exist, so the call is made
                        // without a catch.
                        AppContext.context.startForegroundService(serviceIntent)
                        serviceStarted = true
                    }
                }
            } else {
                // Every state other than Connected stops the service, but only if this class had
                // started it.
                if (serviceStarted) {
                    AppContext.context.stopService(serviceIntent)
                    serviceStarted = false
                }
            }
        }.filter { it is ConnectStateMachine.State.Connected }.onEach {
            // Sync the initial state to the glasses, spacing the requests 200 ms apart.
            delay(200)
            // This runs once for each Connected emission, after the service branch. Between steps
            // the collector suspends, so the whole sequence takes a little over 2 seconds.
            BleResponsePipeline.push(PullGeneralStatusResponse.INSTANCE)
            delay(200)
            BleResponsePipeline.push(PullGeneralSettingsResponse.INSTANCE)
            delay(200)
            BleResponsePipeline.push(AppMarketResponse(Payload("installed_apps")))
            delay(200)
            // The current epoch milliseconds are sent together with the device's default zone ID,
            // for example "Asia/Shanghai".
            BleResponsePipeline.push(SetTimeResponse(Date().time, TimeZone.getDefault().id))
            delay(200)
            TetheringManager.notifyIfEnabled()
            delay(200)
            UserAuthAnalytics.reportUserAuthorized()
            delay(200)
            // The result of this property read is discarded; only its getter is evaluated here.
            NotificationListenerManager.applicationLazy
            BleResponsePipeline.push(
                NotiAppsResponse(ConnectivityStore.getNotificationPackages() ?: NotificationListenerManager.messagingPackages)
            )
            delay(200)
            BleResponsePipeline.push(AppMarketResponse(Payload("active_statuses")))
            delay(200)
            TetheringManager.notifyMobileInfo()
            delay(200)
            TetheringManager.notifyMobileNetwork()
            delay(200)
            StreamMusicFlows.clientLazy
            // The device-info and music-state requests need "is_mars" to be true, which defaults
            // to false. The two nested requests also need "kugou_status".
            if (PrefsStore.getPrefs().getBoolean("is_mars", false)) {
                BleResponsePipeline.push(MarsDeviceInfoResponse(Payload("get")))
                BleResponsePipeline.push(StreamMusicStateResponse(Payload("stream_music_state")))
                if (PrefsStore.getPrefs().getBoolean("kugou_status", false)) {
                    BleResponsePipeline.push(MarsGetTalteNexDJResponse(Payload("get")))
                    BleResponsePipeline.push(MarsGetUserInfoResponse(Payload("get")))
                }
            }
            delay(200)
            ReflectionConstants.GET_PREFIX
            // From this point the remaining requests are pushed back to back with no delay between
            // them.
            BleResponsePipeline.push(InputInteractConfigResponse(Payload("get")))
            ReflectionConstants.GET_PREFIX
            BleResponsePipeline.push(CameraAppConfigResponse(Payload(ReflectionConstants.GET_PREFIX)))
            BleResponsePipeline.push(AISpeechConfigResponse(Payload(ReflectionConstants.GET_PREFIX)))
            BleResponsePipeline.push(PhoneRecordStateResponse(Payload(ReflectionConstants.GET_PREFIX)))
            BleResponsePipeline.push(GlassesBoxStateResponse(Payload(ReflectionConstants.GET_PREFIX)))
            BleResponsePipeline.push(MarsSetTalteNexAIResponse(Payload(ReflectionConstants.GET_PREFIX)))
            BleResponsePipeline.push(AISpeechModeResponse(Payload(ReflectionConstants.GET_PREFIX)))
        }.launchIn(MainScope())
    }
}
