package cn.taltenex.mercury.main.mars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.dialog3.TwoButtonDialogFragment;
import app.glasses.settings.GlassesLink;
import app.mars.settings.GlassesSettingsFragment;
import appcontext.AppContext;
import app.di.AppComponentImpl;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;

import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MessageKt;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * C8: "unpair" in the glasses settings (MarsSettingsActivity's unpair button, confirmed in its dialog) tells the glasses stand-in the phone closes the link (server.close, reason "normal"), removes the glasses
 * from the device store, clears the paired address and resets the music authorisation and the user's feature prefs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class UnpairGlassesTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void unpairRemovesTheGlassesAndResetsTheirSettings() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
        GlassesStandIn glasses = new GlassesStandIn();
        deviceManager.addDevice(glasses.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        waitFor(() -> deviceManager.getCurrentDevice().getValue() != null);
        assertEquals(glasses.address, ConnectivityStore.INSTANCE.getPairedAddress().getValue());
        PrefsStore.setKugouStatus(true);
        // The user's feature prefs (no account here, so "feature_null"), on the context the app keeps.
        android.content.SharedPreferences feature = AppContext.context.getSharedPreferences("feature_null", Context.MODE_PRIVATE);
        feature.edit().putBoolean("ai_voice", true).commit();

        // The link: what the phone sends reaches the glasses as BleClient writes it (Gson JSON), and their answers
        // come back as BleClient reads them (the request class of their uri, with their address).
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            for (String reply : glasses.onMessage(new Gson().toJson(response))) {
                String uri = JsonParser.parseString(reply).getAsJsonObject().get("uri").getAsString();
                BleRequest request = (BleRequest) new Gson().fromJson(reply,
                        JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
                request.setDevice(glasses.address);
                BleRequestPipeline.INSTANCE.push(request);
            }
            return Unit.INSTANCE;
        }), link);

        // The user taps the settings' unpair button and confirms in the dialog it opens.
        ActivityController<MarsSettingsActivity> controller = Robolectric.buildActivity(MarsSettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GlassesSettingsFragment settings = (GlassesSettingsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertTrue(GlassesLink.tap(settings.binding.actionButton));
        shadowOf(Looper.getMainLooper()).idle();
        TwoButtonDialogFragment dialog = (TwoButtonDialogFragment) settings.getParentFragmentManager()
                .findFragmentByTag("disconnect_dialog");
        assertTrue(GlassesLink.tap(dialog.binding.rightButton));
        waitFor(() -> deviceManager.getDevices().getValue().isEmpty()
                && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty());

        CoroutineScopeKt.cancel(link, null);
        GlassesLink.finish(controller);

        assertTrue(glasses.received.stream().anyMatch(m -> m.contains("ble.response.server.close") && m.contains("normal")));
        assertNull(deviceManager.getCurrentDevice().getValue());
        assertTrue(deviceManager.getDevices().getValue().isEmpty());
        assertEquals("", ConnectivityStore.INSTANCE.getPairedAddress().getValue());
        assertFalse(PrefsStore.getPrefs().getBoolean("kugou_status", true));
        assertTrue(feature.getAll().isEmpty());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
