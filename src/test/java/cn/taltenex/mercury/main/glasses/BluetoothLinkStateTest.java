package cn.taltenex.mercury.main.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MessageKt;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C9: the Bluetooth link page (BluetoothStateActivity, opened from the glasses home) asks the glasses their
 * Bluetooth state (ble.response.bluetooth_state "get") and shows each profile state the glasses stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class BluetoothLinkStateTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void thePageShowsTheLinkStateTheGlassesReport() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        glasses.settings.put("bluetooth_state", "{\"hfpState\":\"connected\",\"hfpAudioState\":\"idle\",\"a2dpState\":\"connected\","
                + "\"panState\":\"disconnected\",\"pbapState\":\"connected\",\"sleepState\":\"awake\",\"screenOn\":\"true\",\"extra\":\"rssi=-50\"}");
        // The link: what the phone sends reaches the glasses as BleClient writes it, their answers come back as it reads them.
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            for (String reply : glasses.onMessage(new Gson().toJson(response))) {
                String uri = JsonParser.parseString(reply).getAsJsonObject().get("uri").getAsString();
                BleRequest request = (BleRequest) new Gson().fromJson(reply, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
                request.setDevice(glasses.address);
                BleRequestPipeline.INSTANCE.push(request);
            }
            return Unit.INSTANCE;
        }), link);

        BluetoothStateActivity activity = Robolectric.buildActivity(BluetoothStateActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 600 && !shown(root, "hfpState: connected"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        CoroutineScopeKt.cancel(link, null);

        assertTrue(glasses.received.stream().anyMatch(m -> m.contains("ble.response.bluetooth_state") && m.contains("\"get\"")));
        for (String line : new String[]{"hfpState: connected", "hfpAudioState: idle", "a2dpState: connected", "panState: disconnected",
                "pbapState: connected", "sleepState: awake", "screenOn: true", "extra: {rssi=-50}"}) {
            assertTrue(line, shown(root, line));
        }
        assertEquals("蓝牙链接", String.valueOf(((androidx.appcompat.widget.Toolbar) activity.toolBarBinding.store).getTitle()));
    }

    private static boolean shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shown(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
