package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.time.Duration;

import cn.taltenex.mercury.common.pipeline.Payload;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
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
 * C11: the status the paired glasses report (ble.request.general.status, read off the link as BleClient reads it)
 * reaches GeneralStatusRepository, whose status the home header shows: battery level and charging (reports from
 * other glasses are not taken); the case state the glasses answer (glasses_box_state) reaches GeneralSettingsRepository.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class GlassesBatteryStatusTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    /** What BleClient does with a whole message from the glasses: its uri's request class, its address, the pipeline. */
    private static void fromGlasses(GlassesStandIn glasses, String message) {
        String uri = JsonParser.parseString(message).getAsJsonObject().get("uri").getAsString();
        BleRequest request = (BleRequest) new Gson().fromJson(message,
                JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        request.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(request);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void pairedGlassesBatteryAndChargingAreTakenOthersAreNot() throws Exception {
        RuntimeEnvironment.getApplication();
        GlassesStandIn glasses = new GlassesStandIn();
        glasses.battery = 35;
        glasses.charging = true;
        GlassesStandIn other = new GlassesStandIn();
        other.address = "00:11:22:33:44:66";
        other.battery = 5;
        ConnectivityStore.INSTANCE.savePairedAddress(glasses.address);
        GeneralStatusRepository repository = GeneralStatusRepository.INSTANCE;
        // The repository keeps the last status it took (an earlier test's glasses'): this test starts from none.
        java.lang.reflect.Field taken = GeneralStatusRepository.class.getDeclaredField("generalStatusFlow");
        taken.setAccessible(true);
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) taken.get(null)).setValue(null);
        GeneralSettingsRepository settings = GeneralSettingsRepository.INSTANCE;
        // What the phone sends reaches the glasses as BleClient writes it; their answers come back.
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            glasses.onMessage(new Gson().toJson(response)).forEach(reply -> fromGlasses(glasses, reply));
            return Unit.INSTANCE;
        }), link);
        settle();

        fromGlasses(other, other.generalStatus());
        settle();
        assertNull(repository.getGeneralStatus().getValue());

        fromGlasses(glasses, glasses.generalStatus());
        settle();
        GeneralStatusRequest.GeneralStatus status = repository.getGeneralStatus().getValue();
        assertEquals(35, status.getBattery());
        assertTrue(status.isCharging());

        // The case: in it, at 60 % and charging, as the glasses answer the phone's "get" (sent on connect).
        glasses.settings.put("glasses_box_state", "{\"inBox\":true,\"boxBatteryLevel\":60,\"isCharging\":true}");
        BleResponsePipeline.INSTANCE.push(new GlassesBoxStateResponse(new Payload("get", null)));
        for (int i = 0; i < 150 && !new GeneralSettingsRepository.GlassesBoxState(true, 60, true).equals(settings.getGlassesBoxState().getValue()); i++) {
            settle(); // the answer goes out and comes back on background dispatchers
        }
        CoroutineScopeKt.cancel(link, null);
        assertEquals(new GeneralSettingsRepository.GlassesBoxState(true, 60, true), settings.getGlassesBoxState().getValue());
    }
}
