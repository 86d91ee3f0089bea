/*
 * Hosts a Flutter screen and links it to native code. When the engine is handed over,
 * setUpWithEngine logs the account and device ids, sets up the shared channel manager, and asks
 * Dart to start a module. It then registers the analytics method channel and the VQA and speech
 * event channels, and starts two collectors on flows built from the BLE request pipeline. Both
 * collectors run in the scope field. onDestroy therefore detaches the translation channel handler
 * and then cancels that scope and the channel manager's scope. onCreate only styles the system
 * bars and records an entry analytics event.
 */
package cn.taltenex.mercury.translate;

import helpers.CameraWindowHelper;
import app.camera.StringHelper;

import app.device.flow.FlowBuilders;
import app.device.flow.CollectJob;
import app.device.flow.MutableStateFlow2;
import app.device.flow.FlowSource;

import app.di.CallbackAdapter;

import app.account.FlowTransformer;
import app.account.FlowCollectMapper;

import embedding.FlutterBaseActivity;

import maps.MapBuilder;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;

import com.taltenex.analytics.AnalyticsEvent;

import alipay.bridge.FlutterChannelManager;

import app.account.AccountStoreHolder;
import dispatch.VqaChannelHandler;
import dispatch.SpeechChannelHandler;
import dispatch.ConnectionCollector;
import dispatch.TranslationCollector;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import compat.SdkExtensions;

import java.util.Map;

import coroutines.CoroutineLauncher;

import timber.log.Timber;

import analytics3.AnalyticsReporter;

import scopes.ReconnectLogger;

import tuples.Pair2;

import dart.DartExecutor;

import engine.FlutterEngineWrapper;

import setup.EngineSetup;

import device.CameraDevice;

import org.jetbrains.annotations.NotNull;

public final class TranslateFlutterActivity extends FlutterBaseActivity {
    /**
     * Created with the activity and cancelled in onDestroy, so the BLE collectors started in
     * setUpWithEngine stop with this screen.
     */
    public final ReconnectLogger scope = CoroutineLauncher.createScope();
    /**
     * Sink for the speech event stream to Dart; it stays null until something assigns it.
     */
    public EventChannel.EventSink speechEventSink;
    public EventChannel.EventSink vqaEventSink;

    @Override
    public final void setUpWithEngine(FlutterEngineWrapper flutterEngine) {
        // Attaches the engine only when the delegate is not using an external engine.
        if (!delegate.usesExternalEngine) {
            EngineSetup.attachEngine(flutterEngine);
        }
        UserInfo userInfo = (UserInfo) AccountStoreHolder.getAccountStore().userState.getValue();
        // String.valueOf turns a missing user into the text "null", so with no signed-in account
        // the log reads "accountId==null" and nothing throws.
        String string = String.valueOf(userInfo == null ? null : userInfo.getAccountId());
        Timber.i("accountId==" + string);
        Timber.i(StringHelper.concatTwo("deviceId==", CameraDevice.deviceId()));
        
        /*
         * Initialize channels
         */
        FlutterChannelManager.setUpWithEngine(flutterEngine);
        DartExecutor dartExecutor = flutterEngine.dartExecutor;
        // Fire-and-forget: no result callback is passed, so the Dart side's answer or failure is
        // ignored.
        new MethodChannel(dartExecutor.messenger, "com.taltenex/native_channel").invokeMethod("startModule","rayneolab");

        EventChannel eventChannel = new EventChannel(dartExecutor, "vqa_channel");
        EventChannel eventChannel2 = new EventChannel(dartExecutor, "speech_engine_event_channel");

        // Method calls that Dart sends on the analytics channel are handled by a CallbackAdapter
        // bound to this activity.
        new MethodChannel(dartExecutor.messenger, "analytics_channel").setMethodCallHandler(new CallbackAdapter(this, 29));

        // Both stream handlers get this activity, which holds the public sink fields.
        eventChannel.setStreamHandler(new VqaChannelHandler(this));
        eventChannel2.setStreamHandler(new SpeechChannelHandler(this));

        /*
         * Collect BLE pipeline events in the activity scope
         */
        FlowSource dataFlow = new FlowSource(new FlowTransformer(new FlowCollectMapper(BleRequestPipeline.INSTANCE.observe(), 14), 16), 2);
        // Each flow calls BleRequestPipeline.observe() separately and differs only in the mapper
        // and transformer arguments, so data and connection events come from two independent
        // subscriptions.
        TranslationCollector dataCollector = new TranslationCollector(this, null);
        FlowBuilders.collectIn(new CollectJob(7,dataFlow, dataCollector), scope);
        /*
         * 监听连接状态
         */
        FlowSource connectionFlow = new FlowSource(new FlowTransformer(new FlowCollectMapper(BleRequestPipeline.INSTANCE.observe(), 13), 15), 2);
        ConnectionCollector connectionCollector = new ConnectionCollector(this, null);
        // Launched in scope, so this collection ends when onDestroy cancels it.
        FlowBuilders.collectIn(new CollectJob(7,connectionFlow, connectionCollector), scope);
    }

    public static final int defaultFlags = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without turning off contrast enforcement the system may draw a scrim behind the bar, and
        // the transparent color set next would not show.
        getWindow().setNavigationBarContrastEnforced(false);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // getInsetsController and WindowInsets.Type exist only from API 30, so on older devices
        // the bar is made transparent but not hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CameraWindowHelper.applyWindowFlags(getWindow());

            // The controller can be null, which is why both uses below check it.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
            }
            if (insetsController != null) {
                SdkExtensions.applyAppearance(insetsController);
            }
        }
        logEvent("32B632C9E0", MapBuilder.of(new Pair2("appFunction", "AILab_enter")));
    }

    @Override
    public final void onDestroy() {
        // The handler is cleared before the static reference is dropped, so Dart calls on this
        // channel stop reaching native code. The scopes are cancelled next, and super.onDestroy
        // runs last.
        MethodChannel translationChannel = FlutterChannelManager.translationChannel;
        if (translationChannel != null) {
            translationChannel.setMethodCallHandler(null);
        }
        FlutterChannelManager.translationChannel = null;
        CoroutineLauncher.cancel(FlutterChannelManager.scope, null);
        CoroutineLauncher.cancel(scope, null);
        // Timber.tag applies only to the next log call, so it is set right before each message.
        Timber.tag("TranslateFlutterActivity");
        Timber.d("on destroy");
        super.onDestroy();
    }

    /**
     * Writes the parameters to the debug log and then forwards the event id and parameter map to
     * AnalyticsReporter as an AnalyticsEvent.
     */
    public static void logEvent(@NotNull String eventId, @NotNull Map<String, Object> params) {
        Timber.tag("TranslateFlutterActivity");
        Timber.d("logEvent==" + params);
        AnalyticsReporter.trackEvent(new AnalyticsEvent(eventId, null, params, 0L, true, 10, null));
    }
}
