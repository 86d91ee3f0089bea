package cn.taltenex.mercury.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alipay.bridge.AliPayBleHelper;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import coroutines.CoroutineLauncher;
import dart.DartExecutor;
import engine.FlutterEngineWrapper;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * O2 (live translation): TranslateFlutterActivity sets up its engine's channels; the Flutter side's switchSpeechEngine
 * on translation_channel (FlutterChannelHandler) sets switch_speech_engine on the glasses stand-in, and the glasses'
 * answer reaches Flutter on speech_engine_event_channel; getGlassesNetworkStatus reports the Wi-Fi the glasses are on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class TranslateEngineSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void switchingTheSpeechEngineSetsItOnTheGlasses() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<TranslateFlutterActivity> screen = Robolectric.buildActivity(TranslateFlutterActivity.class).setup();
            DartExecutor flutter = ((FlutterEngineWrapper) screen.get().engine).dartExecutor;
            assertEquals("startModule", ((MethodCall) flutter.sentToFlutter("com.taltenex/native_channel").get(0)).method);
            List<Object> events = new ArrayList<>();
            flutter.listen("speech_engine_event_channel", null, sink(events));

            List<Object> answers = new ArrayList<>();
            flutter.invokeMethod("translation_channel", "switchSpeechEngine", Map.of("speechEngine", true), result(answers));
            GlassesLink.waitFor(() -> !events.isEmpty());

            synchronized (link.glasses) {
                assertEquals("{\"enable\":true}", link.glasses.settings.get("switch_speech_engine"));
            }
            // The glasses echo the setting; Flutter hears it as an event, the call itself gets no reply.
            assertEquals(List.of(Map.of("cmd", "set", "data", "{\"enable\":true}")), events);
            assertTrue(answers.isEmpty());
            screen.pause().stop().destroy();
            CoroutineLauncher.cancel(screen.get().scope, null);
        }
    }

    @Test
    public void theGlassesWifiMakesTheirNetworkConnected() throws Exception {
        CoroutineScope subscriber = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<TranslateFlutterActivity> screen = Robolectric.buildActivity(TranslateFlutterActivity.class).setup();
            DartExecutor flutter = ((FlutterEngineWrapper) screen.get().engine).dartExecutor;
            // The glasses are the paired ones and report they are on the Wi-Fi "HomeNet".
            FlowKt.launchIn(ConnectivityStore.INSTANCE.getPairedAddress(), subscriber);
            ConnectivityStore.INSTANCE.savePairedAddress(link.glasses.address);
            GeneralStatusRepository.INSTANCE.getGeneralStatus();
            JsonObject status = JsonParser.parseString(link.glasses.generalStatus()).getAsJsonObject();
            status.getAsJsonObject("generalStatus").add("wifiInfo", JsonParser.parseString("{\"ssid\":\"HomeNet\"}"));
            GlassesLink.waitFor(() -> link.glasses.address.equals(ConnectivityStore.INSTANCE.getPairedAddress().getValue()));
            link.push(status.toString());

            List<Object> answers = new ArrayList<>();
            GlassesLink.waitFor(() -> {
                flutter.invokeMethod("translation_channel", "getGlassesNetworkStatus", null, result(answers));
                return answers.get(answers.size() - 1).equals(Map.of("networkStatus", "connect", "status", "success"));
            });
            assertEquals(Map.of("networkStatus", "connect", "status", "success"), answers.get(answers.size() - 1));
            screen.pause().stop().destroy();
            CoroutineLauncher.cancel(screen.get().scope, null);
        } finally {
            ConnectivityStore.INSTANCE.savePairedAddress("");
            AliPayBleHelper.generalStatusState.i(null);
            CoroutineScopeKt.cancel(subscriber, null);
        }
    }

    private static EventChannel.EventSink sink(List<Object> events) {
        return new EventChannel.EventSink() {
            @Override public void success(Object event) { events.add(event); }
            @Override public void error(String errorCode, String errorMessage, Object errorDetails) { events.add("error " + errorCode); }
        };
    }

    private static MethodChannel.Result result(List<Object> answers) {
        return new MethodChannel.Result() {
            @Override public void success(Object result) { answers.add(result); }
            @Override public void error(String errorCode, String errorMessage, Object errorDetails) { answers.add("error " + errorCode); }
            @Override public void notImplemented() { answers.add("not implemented"); }
        };
    }
}
