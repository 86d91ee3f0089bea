package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dialog3.FunctionPickerDialog;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.jvm.functions.Function1;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E7 (map the shortcut gestures): in the glasses settings (SettingsActivity) the shortcuts page is read from the
 * glasses (ble.response.shortcuts get); the user opens the forward picker (ShortcutsFragment.showPicker) and picks
 * video recording; the glasses stand-in stores forward=video_tape and keeps the backward shortcut.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class ShortcutsTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pickingAForwardFunctionSavesItOnTheGlasses() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            synchronized (link.glasses) {
                link.glasses.settings.put("shortcuts", "{\"forward\":\"nearby\",\"backward\":\"time_lapse\"}");
            }
            ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).create();
            SettingsActivity activity = controller.get();
            activity.settingsViewModel.getValue();
            GlassesLink.waitFor(() -> "time_lapse".equals(shortcuts().getBackward()));
            assertTrue(link.sent("ble.response.shortcuts", "\"get\""));

            ShortcutsFragment screen = new ShortcutsFragment();
            activity.getSupportFragmentManager().beginTransaction().add(screen, "shortcuts").commitNow();
            ShortcutsFragment.showPicker(screen, "forward", true);
            shadowOf(Looper.getMainLooper()).idle();
            // The picker lists quick shot, video recording, ... for these (X2) glasses; the user taps the second.
            ((Function1) ((FunctionPickerDialog) screen.dialog).onSelect).invoke(1);
            GlassesLink.waitFor(() -> stored(link).get("forward").getAsString().equals("video_tape"));

            JsonObject saved = stored(link);
            assertEquals("video_tape", saved.get("forward").getAsString());
            assertEquals("time_lapse", saved.get("backward").getAsString());
            GlassesLink.finish(controller);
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
