package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.FunctionPickerDialog;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E7 (map the shortcut gestures): in the glasses settings (SettingsActivity) the shortcuts are read from the
 * glasses (ble.response.shortcuts get); the user taps the device-type row, which opens the shortcuts page for these
 * (X2) glasses, taps the forward row and picks video recording in the picker; the glasses stand-in stores forward=video_tape and keeps the backward shortcut.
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
            ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
            SettingsActivity activity = controller.get();
            GlassesLink.waitFor(() -> "time_lapse".equals(shortcuts().getBackward()));
            assertTrue(link.sent("ble.response.shortcuts", "\"get\""));

            ShortcutsFragment screen = (ShortcutsFragment) GlassesLink.tapRow(activity, R.id.rowI, R.id.outer_layout,
                    R.id.container_view);
            GlassesLink.tap(screen.requireView().findViewById(R.id.layout_container).findViewById(R.id.container));
            shadowOf(Looper.getMainLooper()).idle();
            // The picker lists quick shot, video recording, ... for these (X2) glasses; the user taps the second.
            RecyclerView list = ((FunctionPickerDialog) screen.dialog).requireView().findViewById(R.id.rvList);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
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
