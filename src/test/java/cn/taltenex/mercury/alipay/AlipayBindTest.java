package cn.taltenex.mercury.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alipay.bridge.AliPayBleHelper;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import com.google.gson.JsonParser;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * O1 (bind/unbind the payment wallet to the glasses): AlipayFlutterActivity sets up the engine's channels
 * (FlutterChannelManager); the Flutter side's calls on translation_channel reach FlutterChannelHandler, which sends
 * alipay_bind / alipay_bind_status / alipay_unbind to the glasses stand-in, and the glasses' answers reach Flutter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class AlipayBindTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        AliPayBleHelper.isBonded = false;
        AliPayBleHelper.needTutorial = false;
    }

    @Test
    public void bindAsksTheGlassesAndHandsTheirSchemeToFlutter() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<AlipayFlutterActivity> screen = Robolectric.buildActivity(AlipayFlutterActivity.class).setup();
            DartExecutor flutter = screen.get().engine.c;
            MethodCall start = (MethodCall) flutter.sentToFlutter("com.taltenex/native_channel").get(0);
            assertEquals("startModule", start.method);
            assertEquals("alipay", ((Map<?, ?>) start.arguments).get("moduleName"));

            List<Object> answers = new ArrayList<>();
            flutter.invokeMethod("translation_channel", "requestAlipayBind", null, result(answers));
            GlassesLink.waitFor(() -> stored(link, "alipay_bind.alipay_bind") != null);
            assertEquals(List.of(true), answers);
            assertEquals("vendor_alipay://mercury.x3.alipay.example",
                    JsonParser.parseString(stored(link, "alipay_bind.alipay_bind")).getAsJsonObject().get("returnUrl").getAsString());

            // The glasses answer with the payment app's scheme; the wallet screen gets it.
            link.push(GlassesStandIn.request("alipay_bind", "alipay_bind",
                    "{\"scheme\":\"alipays://platformapi/startapp?appId=20000067\",\"message\":\"ok\"}"));
            GlassesLink.waitFor(() -> call(flutter, "onAlipayBindResponse") != null);
            assertEquals("alipays://platformapi/startapp?appId=20000067", call(flutter, "onAlipayBindResponse").get("scheme"));
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void unbindClearsTheBondTheGlassesReported() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            synchronized (link.glasses) {
                link.glasses.settings.put("alipay_bind_status", "{\"isBond\":true}");
            }
            ActivityController<AlipayFlutterActivity> screen = Robolectric.buildActivity(AlipayFlutterActivity.class).setup();
            DartExecutor flutter = screen.get().engine.c;
            List<Object> answers = new ArrayList<>();
            flutter.invokeMethod("translation_channel", "getAlipayBindStatus", null, result(answers));
            GlassesLink.waitFor(() -> call(flutter, "onAlipayBindStatusChanged") != null);
            // needTutorial, absent in the glasses' answer, counts as true.
            assertEquals(Map.of("isBond", true, "needTutorial", true), call(flutter, "onAlipayBindStatusChanged"));
            assertTrue(AliPayBleHelper.isBonded);

            flutter.invokeMethod("translation_channel", "requestAlipayUnbind", null, result(answers));
            GlassesLink.waitFor(() -> link.sent("ble.response.alipay_unbind", "alipay_unbind"));
            assertEquals(List.of(true, true), answers);
            link.push(GlassesStandIn.request("alipay_unbind", "alipay_unbind", "{\"success\":true,\"message\":\"ok\"}"));
            GlassesLink.waitFor(() -> call(flutter, "onAlipayUnbindResponse") != null);
            assertEquals(Map.of("success", true, "message", "ok"), call(flutter, "onAlipayUnbindResponse"));
            assertFalse(AliPayBleHelper.isBonded);
            screen.pause().stop().destroy();
        }
    }

    private static String stored(GlassesLink link, String key) {
        synchronized (link.glasses) { return link.glasses.settings.get(key); }
    }

    /** The arguments of the app's last call of the method toward Flutter on translation_channel, or null. */
    private static Map<?, ?> call(DartExecutor flutter, String method) {
        Map<?, ?> found = null;
        for (Object message : flutter.sentToFlutter("translation_channel")) {
            if (method.equals(((MethodCall) message).method)) {
                found = (Map<?, ?>) ((MethodCall) message).arguments;
            }
        }
        return found;
    }

    private static MethodChannel.Result result(List<Object> answers) {
        return new MethodChannel.Result() {
            @Override public void success(Object result) { answers.add(result); }
            @Override public void error(String errorCode, String errorMessage, Object errorDetails) { answers.add("error " + errorCode); }
            @Override public void notImplemented() { answers.add("not implemented"); }
        };
    }
}
