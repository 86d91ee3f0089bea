package cn.taltenex.mercury.connectivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.pair.ErrorMessages;
import cn.taltenex.mercury.pair.PairViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.util.function.BooleanSupplier;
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
 * C6: once the glasses are connected, VerifyGlassesHandler asks them their region (ble.response.verify_version "get");
 * glasses of the other edition's region are unpaired (server.close, "illegal_version") and the pair screen
 * (PairViewModel, as the app's DI builds it) opens on the hand-off page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class VerifyGlassesVersionTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private DeviceManager deviceManager;
    private GlassesStandIn glasses;
    private CoroutineScope link;

    /** Pairs the glasses stand-in, links it as BleClient would (Gson JSON both ways), connects and lets it say hello. */
    private void connect(int region) throws Exception {
        // The device manager the handler unpairs with: the one the app's DI gives its static connectivity access.
        deviceManager = ConnectivityComponent.INSTANCE.getDeviceManager();
        glasses = new GlassesStandIn();
        glasses.region = region;
        deviceManager.addDevice(glasses.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> deviceManager.getCurrentDevice().getValue() != null);
        link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            synchronized (glasses) {
                for (String reply : glasses.onMessage(new Gson().toJson(response))) {
                    toPhone(reply);
                }
            }
            return Unit.INSTANCE;
        }), link);
        // A check another test's glasses passed is app-wide: it starts over here, as after a new pairing.
        VerifyGlassesHandler.INSTANCE.resetVerifyState();
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        toPhone(glasses.generalStatus());
        waitFor(() -> sent("verify_version") && (region == 0 || deviceManager.getDevices().getValue().isEmpty()));
    }

    private void toPhone(String message) {
        String uri = JsonParser.parseString(message).getAsJsonObject().get("uri").getAsString();
        BleRequest request = (BleRequest) new Gson().fromJson(message, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        request.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(request);
    }

    private boolean sent(String topic) {
        synchronized (glasses) {
            return glasses.received.stream().anyMatch(m -> m.contains("ble.response." + topic));
        }
    }

    /** The verification, the connection and the paired glasses are app-wide: all go back to their start for the tests after this one. */
    private void reset() throws InterruptedException {
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        VerifyGlassesHandler.INSTANCE.resetVerifyState();
        deviceManager.deleteCurrentDevice(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        waitFor(() -> deviceManager.getDevices().getValue().isEmpty());
        CoroutineScopeKt.cancel(link, null);
    }

    @Test
    public void glassesOfTheOtherRegionAreUnpairedAndThePairScreenHandsOff() throws Exception {
        connect(1);
        try {
            assertTrue(VerifyGlassesHandler.INSTANCE.onIllegalState());
            assertTrue(glasses.received.stream().anyMatch(m -> m.contains("ble.response.server.close") && m.contains("illegal_version")));
            assertTrue(deviceManager.getDevices().getValue().isEmpty());
            AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            ViewModelComponentImpl viewModels = new ViewModelComponentImpl(component, null, null);
            PairViewModel pair = (PairViewModel) viewModels.pairViewModelProvider.get();
            assertSame(ErrorMessages.INSTANCE, pair.getUiState().getValue());
        } finally {
            reset();
        }
    }

    @Test
    public void glassesOfThisRegionStayPaired() throws Exception {
        connect(0);
        try {
            // Wait past the glasses' answer: the handler settles on it, and nothing is closed.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(sent("verify_version"));
            assertFalse(VerifyGlassesHandler.INSTANCE.onIllegalState());
            assertFalse(sent("server.close"));
            assertEquals(glasses.address, deviceManager.getCurrentDevice().getValue().getAddress());
        } finally {
            reset();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
