package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ble.client.GlassesConnectTest;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Arrays;
import java.util.HashSet;
import java.util.TimeZone;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C5: when the app (opened on MainActivity) has connected to the paired glasses over GATT (GlassesConnectTest's
 * LinkedApp), OnConnected syncs them over that link: the glasses stand-in then holds the phone's clock and time zone
 * and the notification filter (a chat app the user chose earlier), and was asked its status, installed apps and
 * settings.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        GlassesConnectTest.ShadowGattLink.class},
        instrumentedPackages = {"cn.taltenex.mercury.connectivity.InitialSyncTest"})
public class InitialSyncTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void connectingSyncsClockNotificationFilterAndSettingsToTheGlasses() throws Exception {
        ConnectivityStore.INSTANCE.setNotificationPackages(new HashSet<>(Arrays.asList("com.chat.app")));
        long before = System.currentTimeMillis();
        // The sync spaces its messages 200 ms apart on the main thread; the settings "get"s come last.
        String[] last = {"input_interact_config", "camera_config", "glasses_box_state", "phone_record_state", "ai_speech_mode"};
        try (GlassesConnectTest.LinkedApp app = new GlassesConnectTest.LinkedApp()) {
            GlassesLink.waitFor(() -> Arrays.stream(last).allMatch(topic -> GlassesConnectTest.sent("ble.response." + topic)));

            GlassesStandIn glasses = GlassesConnectTest.glasses;
            synchronized (glasses) {
                JsonObject time = JsonParser.parseString(glasses.settings.get("set_time")).getAsJsonObject();
                assertTrue(time.get("timestamp").getAsLong() >= before);
                assertEquals(TimeZone.getDefault().getID(), time.get("timeZone").getAsString());
                JsonObject apps = JsonParser.parseString(glasses.settings.get("noti.apps")).getAsJsonObject();
                assertEquals("[\"com.chat.app\"]", apps.get("apps").toString());
            }
            assertTrue(GlassesConnectTest.sent("ble.response.pull.general_status"));
            assertTrue(GlassesConnectTest.sent("installed_apps"));
            for (String topic : last) {
                assertTrue(topic, GlassesConnectTest.sent("ble.response." + topic));
            }
        }
    }
}
