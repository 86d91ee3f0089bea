package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.dispatch.LambdaDispatcher;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E4/E8b (display settings: which glasses app the action button opens): SettingsActivity opened with
 * route_to_settings=quick_settings shows GlassesDisplayFragment, whose app list (ActionButtonsContent) starts from
 * the glasses' own choice (action_button get); picking the camera (its on-select, LambdaDispatcher case 10)
 * binds it on the glasses stand-in, and picking the app already bound sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class ActionButtonAppTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickedAppIsBoundOnTheGlasses() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            synchronized (link.glasses) {
                link.glasses.settings.put("action_button", "{\"app\":\"translate\"}");
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                    .putExtra("route_to_settings", "quick_settings");
            ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
            SettingsActivity activity = controller.get();
            GlassesDisplayFragment display = (GlassesDisplayFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.settings_container);
            SettingsViewModel viewModel = (SettingsViewModel) activity.settingsViewModel.getValue();
            GlassesLink.waitFor(() -> "translate".equals(app(viewModel)));
            assertEquals("translate", app(viewModel));

            new LambdaDispatcher(display, 10).invoke("camera");
            GlassesLink.waitFor(() -> link.sent("ble.response.action_button", "camera"));
            synchronized (link.glasses) {
                assertEquals("{\"app\":\"camera\"}", link.glasses.settings.get("action_button"));
            }
            assertEquals("camera", app(viewModel));

            int sent;
            synchronized (link.glasses) {
                sent = link.glasses.received.size();
            }
            new LambdaDispatcher(display, 10).invoke("camera");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            synchronized (link.glasses) {
                assertEquals(sent, link.glasses.received.size());
            }
            GlassesLink.finish(controller);
        }
    }

    private static String app(SettingsViewModel viewModel) {
        return ((GeneralSettingsRepository.ActionButton) viewModel.actionButtonState.getValue()).getApp();
    }
}
