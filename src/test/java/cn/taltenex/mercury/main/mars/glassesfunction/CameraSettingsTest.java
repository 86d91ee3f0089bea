package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.account.AccountRepository;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * E10 (camera settings): on MarsCameraSettingsActivity the user picks portrait video and then the fourth duration
 * (CameraSettingsSelectionLambda: horizontal=false + pushCameraAppConfig, then setDurationIndex(3)) on the
 * MarsSettingsViewModel built from the app's DI; the glasses stand-in is asked for its camera config when the
 * model starts and then stores the pushed config: portrait, 180 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class CameraSettingsTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickedOrientationAndDurationArePushedToTheGlasses() throws Exception {
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        try (GlassesLink link = new GlassesLink()) {
            MarsSettingsViewModel viewModel = new MarsSettingsViewModel((DeviceManager) component.deviceManagerProvider.get(),
                    (AccountRepository) component.accountRepository.get());
            GlassesLink.waitFor(() -> link.sent("ble.response.camera_config", "\"get\""));
            assertTrue(link.sent("ble.response.camera_config", "\"get\""));

            viewModel.horizontal = false;
            viewModel.pushCameraAppConfig();
            // The user's second pick comes after the first has reached the glasses.
            GlassesLink.waitFor(() -> camera(link) != null);
            viewModel.setDurationIndex(3);
            GlassesLink.waitFor(() -> camera(link) != null && camera(link).get("maxDurationInSeconds").getAsInt() == 180);

            JsonObject config = camera(link);
            assertFalse(config.get("isHorizontal").getAsBoolean());
            assertEquals(180, config.get("maxDurationInSeconds").getAsInt());
            assertEquals(180, viewModel.getMaxDurationInSeconds());
            GlassesLink.clear(viewModel);
        }
    }

    private static JsonObject camera(GlassesLink link) {
        synchronized (link.glasses) {
            String data = link.glasses.settings.get("camera_config");
            return data == null ? null : JsonParser.parseString(data).getAsJsonObject();
        }
    }
}
