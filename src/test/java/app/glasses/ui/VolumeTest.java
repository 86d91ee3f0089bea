package app.glasses.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.dialog2.DeviceHelpDialog;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import com.google.gson.JsonObject;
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
 * line opens the glasses' help (DeviceHelpDialog), which shows its steps. The X3 home's level bar names the volume it
 * sets. The glasses' volume-sync tip reads top down.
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
            ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());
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
     * D3 on the X3 glasses' home: the level bar's title names the volume the bar sets in the volume mode the glasses
     * report, as the volume page names it (system, call, media); in mode 1 a finger on the bar sets their call volume
     * (volume 1).
     */
    @Test
    public void theX3HomesLevelBarNamesTheVolumeItSets() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X3.INSTANCE)) {
            GlassesFragment page = (GlassesFragment) home.page();
            TextView title = page.binding.labelSix;
            for (int[] mode : new int[][] {{3, R.string.volume_media}, {0, R.string.volume_system}, {1, R.string.volume_call}}) {
                String status;
                synchronized (home.link.glasses) {
                    home.link.glasses.volumeType = mode[0];
                    status = home.link.glasses.generalStatus();
                }
                home.link.push(status);
                String named = home.activity.getString(mode[1]);
                GlassesLink.waitFor(() -> title.isShown() && named.contentEquals(title.getText()));
                assertEquals("mode " + mode[0], named, title.getText().toString());
            }
            ScreenViews.tap(page.binding.seekTwo);
            GlassesLink.waitFor(() -> sentVolume(home, "1") > 0);
            assertTrue("the call volume is sent", sentVolume(home, "1") > 0);
        }
    }

    /** The volume of that type the glasses were last sent in a general status (0 before any). */
    private static int sentVolume(GlassesHome home, String type) {
        synchronized (home.link.glasses) {
            String update = home.link.glasses.settings.get("general.status.update");
            JsonObject status = update == null ? null : JsonParser.parseString(update).getAsJsonObject().getAsJsonObject("generalStatus");
            return status == null || !status.has("volumes") || !status.getAsJsonObject("volumes").has(type) ? 0
                    : status.getAsJsonObject("volumes").get(type).getAsInt();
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

    /**
     * D3 on the Mars home: the volume card's help line opens the glasses' help (DeviceHelpDialog) over the dimmed home,
     * with its title, its steps and its link, which says it opens the Bluetooth settings and opens them; its close
     * control shows a picture with its word, a finger's size, and a tap on it closes the sheet.
     */
    @Test
    public void theMarsHomesVolumeHelpHasItsTitleAndLinkAndClosesByItsClose() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            MarsGlassesFragment mars = (MarsGlassesFragment) home.page();
            TextView help = mars.binding.labelText;
            ScreenViews.waitFor(help::isShown, "the volume card's help line shows");
            ScreenViews.tap(help);
            ScreenViews.waitFor(() -> mars.deviceHelpDialog != null && mars.deviceHelpDialog.getDialog() != null
                    && mars.deviceHelpDialog.getDialog().isShowing(), "the help opens");
            DeviceHelpDialog sheet = mars.deviceHelpDialog;
            View shown = sheet.requireDialog().getWindow().getDecorView();
            assertNotNull("the help shows its first step", shown(shown, home.activity.getString(R.string.device_help_step_one)));
            TextView title = shown.findViewById(R.id.tv_device_help_title);
            assertTrue("the help shows its title\n" + ScreenViews.dump(shown), title.isShown() && title.getHeight() > 0
                    && title.getText().toString().trim().length() > 0);
            ScreenViews.assertDimsThePage(sheet.requireDialog());
            ScreenViews.assertReadsOnItsPanel(shown);

            // Its link says what it opens, and opens it.
            TextView link = shown.findViewById(R.id.tv_help_decoration);
            assertEquals("the link says what it opens", "Bluetooth settings", link.getText().toString());
            ScreenViews.assertReachable(link);
            while (shadowOf(home.activity.getApplication()).getNextStartedActivity() != null) {
                // what was started before the tap
            }
            ScreenViews.tap(link);
            android.content.Intent opened = shadowOf(home.activity.getApplication()).getNextStartedActivity();
            assertEquals("the link opens the Bluetooth settings", "android.settings.BLUETOOTH_SETTINGS", opened == null ? null : opened.getAction());

            // Its close shows a picture with its word, a finger's size; a tap on it closes the sheet.
            ImageView close = shown.findViewById(R.id.img_device_device_top);
            assertNotNull("the close shows a picture", close.getDrawable());
            ScreenViews.assertReachable(close);
            ScreenViews.tap(close);
            ScreenViews.idle();
            assertFalse("a tap on the close closes the help", sheet.isAdded());
        }
    }


    /** The shown text view whose text holds text, or null. */
    private static View shown(View root, String text) {
        return ScreenViews.all(root).stream().filter(v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().contains(text)).findFirst().orElse(null);
    }
}
