package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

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
 * route_to_settings=quick_settings (as the app's Flutter channel opens it) shows GlassesDisplayFragment, whose app
 * list asks the glasses for their choice (action_button get). The user taps the camera: it is bound on the glasses
 * stand-in; tapping the app already bound sends nothing.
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
            View root = activity.getWindow().getDecorView();
            String translate = activity.getString(R.string.action_button_translate);
            String camera = activity.getString(R.string.action_button_camera);
            ScreenViews.waitFor(() -> marked(root, translate), "the glasses' choice is marked\n" + ScreenViews.dump(root));
            assertTrue(link.sent("ble.response.action_button", "\"get\""));

            ScreenViews.tap(root, camera);
            GlassesLink.waitFor(() -> link.sent("ble.response.action_button", "camera"));
            assertTrue(marked(root, camera));
            assertFalse(marked(root, translate));
            synchronized (link.glasses) {
                assertEquals("{\"app\":\"camera\"}", link.glasses.settings.get("action_button"));
            }

            int sent;
            synchronized (link.glasses) {
                sent = link.glasses.received.size();
            }
            ScreenViews.tap(root, camera);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            synchronized (link.glasses) {
                assertEquals(sent, link.glasses.received.size());
            }
            GlassesLink.finish(controller);
        }
    }

    /** Whether the app's item is shown as the chosen one (its name has the arrow beside it). */
    private static boolean marked(View root, String name) {
        android.widget.TextView text = ScreenViews.text(root, name);
        if (text == null) {
            return false;
        }
        android.view.ViewGroup row = (android.view.ViewGroup) text.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof android.widget.ImageView) {
                return true;
            }
        }
        return false;
    }
}
