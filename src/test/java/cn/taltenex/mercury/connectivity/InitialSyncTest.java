package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * C5: when the connection state turns Connected, OnConnected (as the app's DI builds it) syncs the glasses:
 * the messages it pushes on BleResponsePipeline, sent as the BLE link sends them (Gson JSON), reach the
 * glasses stand-in, which then holds the phone's clock and time zone and the notification filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class InitialSyncTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private static boolean sent(GlassesStandIn glasses, String uri) {
        synchronized (glasses) {
            return glasses.received.stream().anyMatch(m -> m.contains(uri));
        }
    }

    @Test
    public void connectingSyncsClockNotificationFilterAndSettingsToTheGlasses() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        component.onConnected.get();
        ConnectivityStore.INSTANCE.setNotificationPackages(new HashSet<>(Arrays.asList("com.chat.app")));
        GlassesStandIn glasses = new GlassesStandIn();
        // The link's side: every response is written to the glasses as the BLE client writes it.
        GsonBuilder gson = new GsonBuilder();
        kotlinx.coroutines.CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, continuation) -> {
            synchronized (glasses) {
                glasses.onMessage(gson.create().toJson(response));
            }
            return kotlin.Unit.INSTANCE;
        }), link);
        long before = System.currentTimeMillis();

        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        // The sync spaces its messages 200 ms apart on the main thread; the settings "get"s come last.
        String[] last = {"input_interact_config", "camera_config", "glasses_box_state", "phone_record_state", "ai_speech_mode"};
        for (int i = 0; i < 1500 && !Arrays.stream(last).allMatch(topic -> sent(glasses, "ble.response." + topic)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        CoroutineScopeKt.cancel(link, null);
        // The connection state is app-wide: it goes back to Idle for the tests after this one.
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        synchronized (glasses) {
            JsonObject time = JsonParser.parseString(glasses.settings.get("set_time")).getAsJsonObject();
            assertTrue(time.get("timestamp").getAsLong() >= before);
            assertEquals(TimeZone.getDefault().getID(), time.get("timeZone").getAsString());
            JsonObject apps = JsonParser.parseString(glasses.settings.get("noti.apps")).getAsJsonObject();
            assertEquals("[\"com.chat.app\"]", apps.get("apps").toString());
            assertTrue(sent(glasses, "ble.response.pull.general_status"));
            assertTrue(sent(glasses, "installed_apps"));
            for (String topic : last) {
                assertTrue(topic, sent(glasses, "ble.response." + topic));
            }
        }
    }
}
