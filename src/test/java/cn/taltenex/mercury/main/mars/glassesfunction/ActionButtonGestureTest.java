package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * E8 (configure the action button): the glasses report their input config (input_interact_config get, as after
 * connecting); from the Mars glasses' home (function menu item 4, gestures, then the key row) the user opens
 * MarsGestureKeySettingsActivity and taps the click row and picks the third click action
 * (GestureSelectionCallback case 0: actionButtonClick 8, then pushInputInteractConfig); the row shows the pick, and the glasses stand-in stores the config with click 8 and its other inputs unchanged.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.glassesfunction.ActionButtonGestureTest"})
public class ActionButtonGestureTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickedClickActionIsSavedOnTheGlassesWithTheOtherInputs() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            link.push(GlassesStandIn.request("input_interact_config", "get",
                    "{\"tripleLongClick\":5,\"slide\":7,\"actionButtonClick\":1,\"actionButtonLongClick\":8}"));
            GlassesLink.waitFor(() -> config().getActionButtonLongClick() == 8);

            MarsGestureSettingsActivity gestures = home.open(MarsGestureSettingsActivity.class,
                    ScreenViews.text(home.page().requireView(), "手势设置"));
            shadowOf(Looper.getMainLooper()).idle();
            ScreenViews.assertReadsOnItsPanel(gestures.getWindow().getDecorView());
            MarsGestureKeySettingsActivity activity = home.open(MarsGestureKeySettingsActivity.class,
                    gestures.findViewById(R.id.gesturesetting));
            shadowOf(Looper.getMainLooper()).idle();
            GlassesLink.tap(activity.findViewById(R.id.click_row_view).findViewById(R.id.container));
            GlassesLink.pickOption(2);
            GlassesLink.waitFor(() -> link.sent("ble.response.input_interact_config", "set"));

            JsonObject saved;
            synchronized (link.glasses) {
                saved = JsonParser.parseString(link.glasses.settings.get("input_interact_config")).getAsJsonObject();
            }
            assertEquals(8, saved.get("actionButtonClick").getAsInt());
            assertEquals(8, saved.get("actionButtonLongClick").getAsInt());
            assertEquals(5, saved.get("tripleLongClick").getAsInt());
            assertEquals(7, saved.get("slide").getAsInt());
            TextView shown = activity.findViewById(R.id.click_row_view).findViewById(R.id.value_text);
            assertEquals(activity.clickActionList.get(2), shown.getText().toString());
        }
    }

    /**
     * Glasses whose action button's click is set to recording (9, which the click row offers no label for): the key
     * page opens all the same, and its long-press row shows the glasses' long press (8, the third label).
     */
    @Test
    public void aClickSetToRecordingStillOpensTheKeyPage() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            home.link.push(GlassesStandIn.request("input_interact_config", "get",
                    "{\"tripleLongClick\":5,\"slide\":7,\"actionButtonClick\":9,\"actionButtonLongClick\":8}"));
            GlassesLink.waitFor(() -> config().getActionButtonClick() == 9);

            MarsGestureSettingsActivity gestures = home.open(MarsGestureSettingsActivity.class,
                    ScreenViews.text(home.page().requireView(), "手势设置"));
            shadowOf(Looper.getMainLooper()).idle();
            MarsGestureKeySettingsActivity activity = home.open(MarsGestureKeySettingsActivity.class,
                    gestures.findViewById(R.id.gesturesetting));
            shadowOf(Looper.getMainLooper()).idle();
            TextView longPress = activity.findViewById(R.id.long_click_row_view).findViewById(R.id.value_text);
            assertEquals(activity.longClickActionList.get(2), longPress.getText().toString());
        }
    }

    private static GeneralSettingsRepository.InputInteractConfig config() {
        return GeneralSettingsRepository.INSTANCE.getInputInteractConfig().getValue();
    }
}
