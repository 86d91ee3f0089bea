package cn.taltenex.mercury.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alipay.bridge.AliPayBleHelper;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import coroutines.CoroutineLauncher;
import dart.DartExecutor;
import engine.FlutterEngineWrapper;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * O2 (live translation): the Mars home's lab row opens TranslateFlutterActivity, which sets up its engine's channels; the Flutter side's switchSpeechEngine
 * on translation_channel (FlutterChannelHandler) sets switch_speech_engine on the glasses stand-in, and the glasses'
 * answer reaches Flutter on speech_engine_event_channel; getGlassesNetworkStatus reports the Wi-Fi the glasses are on.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class TranslateEngineSwitchTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void switchingTheSpeechEngineSetsItOnTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            ActivityController<TranslateFlutterActivity> screen = home.tap("实验室", TranslateFlutterActivity.class);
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
            CoroutineLauncher.cancel(screen.get().scope, null);
        }
    }

    @Test
    public void theGlassesWifiMakesTheirNetworkConnected() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            ActivityController<TranslateFlutterActivity> screen = home.tap("实验室", TranslateFlutterActivity.class);
            DartExecutor flutter = ((FlutterEngineWrapper) screen.get().engine).dartExecutor;
            // The glasses join the Wi-Fi "HomeNet" and report their status.
            synchronized (link.glasses) {
                link.glasses.wifiNetworks.add(new GlassesStandIn.WifiNetwork("HomeNet", 2412, -40, null));
                link.glasses.joinedWifi = "HomeNet";
            }
            link.push(link.glasses.generalStatus());

            List<Object> answers = new ArrayList<>();
            GlassesLink.waitFor(() -> {
                flutter.invokeMethod("translation_channel", "getGlassesNetworkStatus", null, result(answers));
                return answers.get(answers.size() - 1).equals(Map.of("networkStatus", "connect", "status", "success"));
            });
            assertEquals(Map.of("networkStatus", "connect", "status", "success"), answers.get(answers.size() - 1));
            CoroutineLauncher.cancel(screen.get().scope, null);
        } finally {
            AliPayBleHelper.generalStatusState.i(null);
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
