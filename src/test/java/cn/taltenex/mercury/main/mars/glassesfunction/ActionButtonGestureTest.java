package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;

import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.device.DeviceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * E8 (configure the action button): the glasses report their input config (input_interact_config get, as after
 * connecting); on MarsGestureKeySettingsActivity the user picks the third click action (GestureSelectionCallback
 * case 0: actionButtonClick 8 on the MarsGestureViewModel built with the app's DI DeviceManager, then
 * pushInputInteractConfig); the glasses stand-in stores the config with click 8 and its other inputs unchanged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class ActionButtonGestureTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickedClickActionIsSavedOnTheGlassesWithTheOtherInputs() throws Exception {
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        try (GlassesLink link = new GlassesLink()) {
            link.push(GlassesStandIn.request("input_interact_config", "get",
                    "{\"tripleLongClick\":5,\"slide\":7,\"actionButtonClick\":1,\"actionButtonLongClick\":9}"));
            GlassesLink.waitFor(() -> config().getActionButtonLongClick() == 9);

            MarsGestureViewModel viewModel = new MarsGestureViewModel((DeviceManager) component.deviceManagerProvider.get());
            viewModel.actionButtonClick = 8;
            viewModel.pushInputInteractConfig();
            GlassesLink.waitFor(() -> link.sent("ble.response.input_interact_config", "set"));

            JsonObject saved;
            synchronized (link.glasses) {
                saved = JsonParser.parseString(link.glasses.settings.get("input_interact_config")).getAsJsonObject();
            }
            assertEquals(8, saved.get("actionButtonClick").getAsInt());
            assertEquals(9, saved.get("actionButtonLongClick").getAsInt());
            assertEquals(5, saved.get("tripleLongClick").getAsInt());
            assertEquals(7, saved.get("slide").getAsInt());
            GlassesLink.clear(viewModel);
        }
    }

    private static GeneralSettingsRepository.InputInteractConfig config() {
        return GeneralSettingsRepository.INSTANCE.getInputInteractConfig().getValue();
    }
}
