package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E4/E8b (display settings: which glasses app the action button opens): with X3 Pro glasses paired, the device-type row
 * of the glasses settings (SettingsActivity) opens the display page (GlassesDisplayFragment), whose app list marks
 * the glasses' own choice (action_button get). The user taps the camera: it is bound on the glasses stand-in and
 * marked; tapping the app already bound sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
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
        try (GlassesLink link = new GlassesLink()) {
            synchronized (link.glasses) {
                link.glasses.settings.put("action_button", "{\"app\":\"translate\"}");
                link.glasses.deviceType = "TalteNexX3Pro";
            }
            // X3 Pro glasses are the current ones (as pairing leaves them): their settings' device-type row opens the display page.
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            devices.addDevice(link.glasses.address, Device.Type.X3Pro.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> devices.getCurrentDevice().getValue() != null);
            // Linked (the link's state set here: connecting over Bluetooth is C4's); the list's rows take taps only then.
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
            ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
            SettingsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(GlassesLink.tapRow(activity, R.id.rowI, R.id.outer_layout, R.id.container_view) instanceof GlassesDisplayFragment);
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
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            GlassesLink.waitFor(() -> devices.getCurrentDevice().getValue() == null);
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
