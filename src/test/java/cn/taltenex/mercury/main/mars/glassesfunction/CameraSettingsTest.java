package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * E10 (camera settings): on the Mars glasses' home the user taps the camera item of the function menu (menu item 1),
 * which opens MarsCameraSettingsActivity; there the user taps the orientation row and picks portrait, then taps
 * the duration row and picks the fourth duration (CameraSettingsSelectionLambda: horizontal=false + pushCameraAppConfig,
 * then setDurationIndex(3)); the glasses stand-in is asked for its camera config when the screen's model starts and
 * then stores the pushed config: portrait, 180 s, which the rows show.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.mars.glassesfunction.CameraSettingsTest"})
public class CameraSettingsTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickedOrientationAndDurationArePushedToTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            synchronized (link.glasses) {
                link.glasses.received.clear();
            }
            MarsCameraSettingsActivity activity = home.open(MarsCameraSettingsActivity.class,
                    ScreenViews.text(home.page().requireView(), "相机"));
            GlassesLink.waitFor(() -> link.sent("ble.response.camera_config", "\"get\""));
            assertTrue(link.sent("ble.response.camera_config", "\"get\""));
            shadowOf(Looper.getMainLooper()).idle();
            ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());

            GlassesLink.tap(activity.findViewById(R.id.first_line_view));
            GlassesLink.pickOption(1);
            // The user's second pick comes after the first has reached the glasses.
            GlassesLink.waitFor(() -> camera(link) != null);
            GlassesLink.tap(activity.findViewById(R.id.duration_row_view));
            // The portrait durations end with the orientation's name as a header in two colours: both read on the list.
            ScreenViews.assertReadsOnItsPanel(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            GlassesLink.pickOption(3);
            GlassesLink.waitFor(() -> camera(link) != null && camera(link).get("maxDurationInSeconds").getAsInt() == 180);

            JsonObject config = camera(link);
            assertFalse(config.get("isHorizontal").getAsBoolean());
            assertEquals(180, config.get("maxDurationInSeconds").getAsInt());
            // The rows show the picks: portrait (纵向, the code's own label) and 3 minutes.
            assertNotNull(ScreenViews.text(activity.findViewById(R.id.first_line_view), "纵向"));
            assertNotNull(ScreenViews.text(activity.findViewById(R.id.duration_row_view), "3min"));
        }
    }

    private static JsonObject camera(GlassesLink link) {
        synchronized (link.glasses) {
            String data = link.glasses.settings.get("camera_config");
            return data == null ? null : JsonParser.parseString(data).getAsJsonObject();
        }
    }
}
