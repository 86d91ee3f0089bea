package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E4/E8b (display settings: which glasses app the action button opens): from the X3 Pro glasses' home the user opens
 * their settings (SettingsActivity), whose device-type row opens the display page (GlassesDisplayFragment), whose app list marks
 * the glasses' own choice (action_button get). The user taps the last app, the camera and payment: it is bound on the glasses
 * stand-in and marked; tapping the app already bound sends nothing. The X2 glasses' settings show the app on their action button row,
 * the X3 Pro glasses' settings on their device-type row (row I).
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: the device list (DatabaseComponent) keeps the database of the sandbox's first application.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.display"})
public class ActionButtonAppTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickedAppIsBoundOnTheGlasses() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3Pro.INSTANCE)) {
            GlassesLink link = settings.link;
            synchronized (link.glasses) {
                link.glasses.settings.put("action_button", "{\"app\":\"translate\"}");
            }
            SettingsActivity activity = settings.open();
            View root = activity.getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idle();
            ScreenViews.assertReadsOnItsPanel(root); // the settings list under its title bar
            assertTrue(GlassesLink.tapRow(activity, R.id.rowI, R.id.outer_layout, R.id.container_view) instanceof GlassesDisplayFragment);
            String translate = activity.getString(R.string.action_button_translate);
            String last = activity.getString(R.string.action_button_camera_pay);
            ScreenViews.waitFor(() -> marked(root, translate), "the glasses' choice is marked\n" + ScreenViews.dump(root));
            assertTrue(link.sent("ble.response.action_button", "\"get\""));
            ScreenViews.assertReadsOnItsPanel(root);
            // the four rows, under the picture, stand one under another in the page (which scrolls: with their paddings
            // they stand taller than the window); the user takes the last
            int above = 0;
            for (int name : new int[] {R.string.action_button_notes, R.string.action_button_camera, R.string.action_button_translate, R.string.action_button_camera_pay}) {
                View row = (View) ScreenViews.text(root, activity.getString(name)).getParent().getParent();
                int[] at = new int[2];
                row.getLocationInWindow(at);
                assertTrue(ScreenViews.dump(root), row.getHeight() > 0 && at[1] >= above);
                above = at[1] + row.getHeight();
            }

            ScreenViews.tap(root, last);
            GlassesLink.waitFor(() -> link.sent("ble.response.action_button", "cameraAndAlipay"));
            assertTrue(marked(root, last));
            assertFalse(marked(root, translate));
            synchronized (link.glasses) {
                assertEquals("{\"app\":\"cameraAndAlipay\"}", link.glasses.settings.get("action_button"));
            }

            int sent;
            synchronized (link.glasses) {
                sent = link.glasses.received.size();
            }
            ScreenViews.tap(root, last);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            synchronized (link.glasses) {
                assertEquals(sent, link.glasses.received.size());
            }
        }
    }

    /**
     * On the X2 glasses' settings (X2SettingsActivity, from the home's settings icon) the action button row shows the
     * app the glasses report their button opens (the page's action_button get).
     */
    @Test
    public void x2SettingsShowWhichAppTheButtonOpens() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            synchronized (home.link.glasses) {
                home.link.glasses.settings.put("action_button", "{\"app\":\"camera\"}");
            }
            X2SettingsActivity activity = home.open(X2SettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            View row = activity.findViewById(R.id.action_button_row);
            String camera = activity.getString(R.string.action_button_camera);
            ScreenViews.waitFor(() -> ScreenViews.text(row, camera) != null, "the row shows the camera\n" + ScreenViews.dump(row));
            assertTrue(home.link.sent("ble.response.action_button", "\"get\""));
            assertTrue(ScreenViews.text(row, activity.getString(R.string.glasses_settings_action_button)) != null);
        }
    }

    /**
     * On the X3 Pro glasses' settings (SettingsActivity, from the home's settings icon) row I names the app the glasses
     * report their button opens, and follows them when they report another.
     */
    @Test
    public void x3ProSettingsShowWhichAppTheButtonOpens() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3Pro.INSTANCE)) {
            synchronized (settings.link.glasses) {
                settings.link.glasses.settings.put("action_button", "{\"app\":\"translate\"}");
            }
            View row = settings.open().findViewById(R.id.rowI);
            String translate = settings.activity.getString(R.string.action_button_translate);
            ScreenViews.waitFor(() -> ScreenViews.text(row, translate) != null, "the row shows the translator\n" + ScreenViews.dump(row));

            synchronized (settings.link.glasses) {
                settings.link.glasses.settings.put("action_button", "{\"app\":\"notes\"}");
            }
            settings.link.push(standin.glasses.GlassesStandIn.request("action_button", "get", "{\"app\":\"notes\"}"));
            String notes = settings.activity.getString(R.string.action_button_notes);
            ScreenViews.waitFor(() -> ScreenViews.text(row, notes) != null, "the row shows the notes\n" + ScreenViews.dump(row));
            assertTrue(ScreenViews.text(row, translate) == null);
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
                // the arrow stands beside the name, not under it
                return row.getChildAt(i).getLeft() >= text.getRight();
            }
        }
        return false;
    }
}
