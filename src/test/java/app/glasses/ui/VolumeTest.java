package app.glasses.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * D3 (adjust volumes): the X2 glasses' home names the mode its level bar adjusts; the user taps the volume button, which opens GeneralStatusActivity
 * (type=volume, VoiceGuideFragment for non-Mars glasses), and drags the media volume bar; VolumeViewModel.applyVolume
 * has GeneralStatusRepository send the status with the new volume (type 3) to the glasses stand-in. The screen's guide
 * line opens the glasses' help (DeviceHelpDialog), which shows its steps. The glasses' volume-sync tip reads top down.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.glasses.ui.VolumeTest"})
public class VolumeTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void draggingTheMediaVolumeBarSendsTheVolumeToTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            X2GlassesFragment x2 = (X2GlassesFragment) home.page();
            // The home names the mode the glasses report (3, the media volume), as the app's quick settings do.
            TextView mode = (TextView) x2.binding.titleText;
            GlassesLink.waitFor(() -> mode.isShown() && mode.length() > 0);
            assertEquals(home.activity.getString(R.string.volume_media), mode.getText().toString());
            GeneralStatusActivity activity = home.open(GeneralStatusActivity.class, x2.binding.nextButton);
            GlassesLink.waitFor(() -> activity.findViewById(R.id.seek_bar1) != null);
            SeekBar bar = activity.findViewById(R.id.seek_bar1);
            bar.setProgress(70);
            // A drag reaches the listener as a change from the user.
            shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 70, true);
            GlassesLink.waitFor(() -> {
                synchronized (home.link.glasses) {
                    return home.link.glasses.settings.containsKey("general.status.update");
                }
            });
            synchronized (home.link.glasses) {
                assertEquals(70, JsonParser.parseString(home.link.glasses.settings.get("general.status.update")).getAsJsonObject()
                        .getAsJsonObject("generalStatus").getAsJsonObject("volumes").get("3").getAsInt());
            }

            // The guide line opens the glasses' help, which shows its first step.
            VoiceGuideFragment guide = (VoiceGuideFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VoiceGuideFragment).findFirst().get();
            ScreenViews.tap(guide.binding.guideText);
            String step = activity.getString(R.string.device_help_step_one);
            GlassesLink.waitFor(() -> guide.volumeGuideDialog != null && guide.volumeGuideDialog.getView() != null
                    && shown(guide.volumeGuideDialog.requireView(), step) != null);
            assertTrue("the step is laid out", shown(guide.volumeGuideDialog.requireView(), step).getHeight() > 0);
            // its words read on the sheet's panel
            ScreenViews.assertReadsOnItsPanel(guide.volumeGuideDialog.requireDialog().getWindow().getDecorView());
            // The title bar's back arrow says so, and takes the user back.
            View arrow = ScreenViews.all(activity.findViewById(R.id.relay_controller_toolbar)).stream()
                    .filter(v -> v.isShown() && "Back".contentEquals(String.valueOf(v.getContentDescription()))).findFirst().orElse(null);
            assertTrue("the back arrow has a word", arrow != null);
            ScreenViews.tap(arrow);
            assertTrue("the back arrow closes the page", activity.isFinishing());
        }
    }

    /**
     * D3's volume-sync tip: the glasses ask for it (ble.request.volume_tips_dialog) and the home (the other glasses' one,
     * the Mars one and the X2 one) shows its message over its close and Bluetooth-settings buttons side by side; the close button
     * closes it.
     */
    @Test
    public void theVolumeSyncTipReadsTopDown() throws Exception {
        for (Device.Type type : java.util.List.of(Device.Type.X3.INSTANCE, Device.Type.Mars.INSTANCE, Device.Type.X2.INSTANCE)) {
            try (GlassesHome home = new GlassesHome(type)) {
                home.link.push("{\"uri\":\"ble.request.volume_tips_dialog\"}");
                String said = home.activity.getString(R.string.volume_sync_message);
                GlassesLink.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ScreenViews.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), said) != null);
                Dialog tip = ShadowDialog.getLatestDialog();
                View shown = tip.getWindow().getDecorView();
                TextView close = ScreenViews.text(shown, home.activity.getString(R.string.action_cancel));
                TextView settings = ScreenViews.text(shown, home.activity.getString(R.string.volume_sync_ok));
                ScreenViews.readsTopDown(new View[] {ScreenViews.text(shown, said)}, close, settings);
                assertEquals(type + ": the button says what it opens", "Bluetooth settings", settings.getText().toString());
                ScreenViews.tap(close);
                assertFalse(type + ": its close button closes it", tip.isShowing());
                // Its other button opens the phone's Bluetooth settings at the glasses (bonded to the phone), and closes it.
                BluetoothAdapter adapter = ((BluetoothManager) home.activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
                shadowOf(adapter).setEnabled(true);
                shadowOf(adapter).setBondedDevices(java.util.Set.of(adapter.getRemoteDevice(home.link.glasses.address)));
                home.link.push("{\"uri\":\"ble.request.volume_tips_dialog\"}");
                GlassesLink.waitFor(() -> ShadowDialog.getLatestDialog() != tip && ShadowDialog.getLatestDialog().isShowing());
                Dialog again = ShadowDialog.getLatestDialog();
                while (shadowOf(home.activity.getApplication()).getNextStartedActivity() != null) {
                    // what was started before the tap
                }
                ScreenViews.tap(again.getWindow().getDecorView(), "Bluetooth settings");
                android.content.Intent opened = shadowOf(home.activity.getApplication()).getNextStartedActivity();
                assertEquals(type + ": it opens the Bluetooth settings", "android.settings.BLUETOOTH_SETTINGS", opened == null ? null : opened.getAction());
                assertFalse(type + ": and closes", again.isShowing());
            }
        }
    }

    /** The shown text view whose text holds text, or null. */
    private static View shown(View root, String text) {
        return ScreenViews.all(root).stream().filter(v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().contains(text)).findFirst().orElse(null);
    }
}
