package cn.taltenex.mercury.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alipay.bridge.AliPayBleHelper;
import app.apps.GlassesAppListTest;
import app.glasses.settings.GlassesLink;
import app.network2.ProductionEnvironment;
import backend.MercuryListApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import android.content.Intent;
import com.google.gson.JsonParser;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * O1 (bind/unbind the payment wallet to the glasses): with X2 glasses connected through the stand-in and the wallet
 * installed on them, the user taps the wallet's row on the Glasses tab's app list, which opens AlipayFlutterActivity;
 * it sets up the engine's channels (FlutterChannelManager); the Flutter side's calls on translation_channel (the Dart
 * UI can't run here) reach FlutterChannelHandler, which sends alipay_bind / alipay_bind_status / alipay_unbind to the
 * glasses stand-in, and the glasses' answers reach Flutter. Flutter's ask for the signed-in user's service token
 * leaves the main thread free while the token is fetched from the account stand-in, and the token reaches Flutter.
 */
public class AlipayBindTest {
    @Test
    public void bind() {
        run(Bind.class);
    }

    @Test
    public void unbind() {
        run(Unbind.class);
    }

    @Test
    public void refreshToken() {
        run(RefreshToken.class);
    }

    /** Each in a sandbox of its own: the app keeps the glasses' app market in statics. */
    private static void run(Class<?> job) {
        Result result = AppStartTest.runWithTheApp(job);
        assertTrue("the wallet run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
    public abstract static class Wallet {
        ActivityController<MainActivity> main;
        GlassesLink link;
        ActivityController<AlipayFlutterActivity> screen;

        @Before
        public void openTheWallet() throws Exception {
            MercuryListApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            MercuryListApiServer.add("com.eg.android.AlipayGGlasses", "Wallet");
            main = Robolectric.buildActivity(MainActivity.class).setup();
            link = new GlassesLink();
        }

        /** The wallet's row on the app list, as the user taps it; the screen it opens. */
        DartExecutor tapTheWallet() throws Exception {
            GlassesAppListTest.openAppList(main.get(), link, "[{\"pkg\":\"com.eg.android.AlipayGGlasses\",\"verName\":\"1.0\",\"verCode\":1}]");
            GlassesLink.waitFor(() -> GlassesAppListTest.row(main.get(), "Wallet") != null);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // screens started before the tap
            }
            assertTrue(GlassesLink.tap(GlassesAppListTest.row(main.get(), "Wallet").itemView));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("the wallet's row opened nothing", started);
            assertEquals(AlipayFlutterActivity.class.getName(), started.getComponent().getClassName());
            screen = Robolectric.buildActivity(AlipayFlutterActivity.class, started).setup();
            return screen.get().engine.c;
        }

        @After
        public void reset() throws Exception {
            AliPayBleHelper.isBonded = false;
            AliPayBleHelper.needTutorial = false;
            if (screen != null) {
                screen.pause().stop().destroy();
            }
            MercuryListApiServer.reset();
            GlassesAppListTest.close(main);
            link.close();
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.alipay.AlipayBindTest$Bind"})
    public static class Bind extends Wallet {
        @Test
        public void bindAsksTheGlassesAndHandsTheirSchemeToFlutter() throws Exception {
            DartExecutor flutter = tapTheWallet();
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
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.alipay.AlipayBindTest$Unbind"})
    public static class Unbind extends Wallet {
        @Test
        public void unbindClearsTheBondTheGlassesReported() throws Exception {
            synchronized (link.glasses) {
                link.glasses.settings.put("alipay_bind_status", "{\"isBond\":true}");
            }
            DartExecutor flutter = tapTheWallet();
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
        }
    }

    @Config(instrumentedPackages = {"cn.taltenex.mercury.alipay.AlipayBindTest$RefreshToken"})
    public static class RefreshToken extends Wallet {
        @Test
        public void theTokenComesWithoutHoldingTheMainThread() throws Exception {
            AccountScreens.logIn(RuntimeEnvironment.getApplication(), "13800138000");
            DartExecutor flutter = tapTheWallet();
            List<Object> answers = new ArrayList<>();
            flutter.invokeMethod("translation_channel", "getRefreshToken", null, result(answers));
            // The call returns to the main thread before the token is fetched; the token comes after.
            assertEquals(List.of(), answers);
            GlassesLink.waitFor(() -> !answers.isEmpty());
            assertTrue(String.valueOf(answers), ((String) answers.get(0)).startsWith("st_"));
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
