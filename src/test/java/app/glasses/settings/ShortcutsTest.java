package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.FunctionPickerDialog;
import app.dialog3.FunctionRes;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * E7 (map the shortcut gestures): from the X2 glasses' home the user opens their settings (X2SettingsActivity);
 * the shortcuts are read from the glasses (ble.response.shortcuts get); the user taps the seventh row (its click is
 * DeviceTypeClickHandler2; its title reads R.string.glasses_settings_shortcuts), which opens the shortcuts page for these
 * X2 glasses, taps the forward row and picks video recording in the picker; the glasses stand-in stores forward=video_tape and keeps the backward shortcut.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.glasses.settings.ShortcutsTest"})
public class ShortcutsTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickingAForwardFunctionSavesItOnTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            GlassesLink link = home.link;
            ScreenViews.assertReadsOnItsPanel(home.root().findViewById(R.id.toggle_button));
            synchronized (link.glasses) {
                link.glasses.settings.put("shortcuts", "{\"forward\":\"nearby\",\"backward\":\"time_lapse\"}");
                link.glasses.received.clear();
            }
            X2SettingsActivity activity = home.open(X2SettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            GlassesLink.waitFor(() -> "time_lapse".equals(shortcuts().getBackward()));
            assertTrue(link.sent("ble.response.shortcuts", "\"get\""));
            ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView()); // the settings list under its title bar

            ScreenViews.tap(activity.getWindow().getDecorView(), activity.getString(R.string.glasses_settings_shortcuts));
            activity.getSupportFragmentManager().executePendingTransactions();
            ShortcutsFragment screen = (ShortcutsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // Its rows show the titles of the glasses' shortcuts.
            for (String shortcut : new String[] {"nearby", "time_lapse"}) {
                String title = ((FunctionRes) ((java.util.Map<?, ?>) screen.shortcutMap).get(shortcut)).title;
                ScreenViews.waitFor(() -> ScreenViews.text(screen.requireView(), title) != null, "the page shows " + title);
            }
            GlassesLink.tap(screen.requireView().findViewById(R.id.layout_container).findViewById(R.id.container));
            shadowOf(Looper.getMainLooper()).idle();
            // The picker lists quick shot, video recording, ... for these (X2) glasses; the user taps the second.
            RecyclerView list = ((FunctionPickerDialog) screen.dialog).requireView().findViewById(R.id.rvList);
            ScreenViews.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, "the picker lays out");
            // its title stands above the list
            ScreenViews.assertReadsDown(((FunctionPickerDialog) screen.dialog).requireView().findViewById(R.id.tvTitle), list);
            // the title and the functions read on the picker's panel
            ScreenViews.assertReadsOnItsPanel(((FunctionPickerDialog) screen.dialog).requireDialog().getWindow().getDecorView());
            ScreenViews.tap(list.findViewHolderForAdapterPosition(1).itemView);
            GlassesLink.waitFor(() -> stored(link).get("forward").getAsString().equals("video_tape"));

            JsonObject saved = stored(link);
            assertEquals("video_tape", saved.get("forward").getAsString());
            assertEquals("time_lapse", saved.get("backward").getAsString());
        }
    }

    private static GeneralSettingsRepository.Shortcuts shortcuts() {
        return GeneralSettingsRepository.INSTANCE.getShortcuts().getValue();
    }

    private static JsonObject stored(GlassesLink link) {
        synchronized (link.glasses) {
            return JsonParser.parseString(link.glasses.settings.get("shortcuts")).getAsJsonObject();
        }
    }
}
