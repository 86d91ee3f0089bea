package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.connectivity3.SettingsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.GlassesSettingsOpenTest;
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LanguageUtils;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * E3 (change the glasses language): from the X2 glasses' home the user opens their settings (the device card's
 * settings icon, X2SettingsActivity), which pull the glasses' settings; the user taps the language row, then Japanese
 * on the language page (LanguageSettingsFragment, ActionLambda case 3); the glasses stand-in gets set_language ja-JP,
 * the app's locale follows and the tag is stored in SettingsStore. Going back to the glasses' home after the switch
 * leaves no page of the old screens composing.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own: the language switch changes the app's locale for every screen alive in the sandbox.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses"})
public class GlassesLanguageTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        SettingsStore.getPrefs().edit().remove("language").commit();
        LanguageUtils.applySystemLanguage();
    }

    @Test
    public void tappingALanguageSwitchesTheGlassesAndTheApp() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.X2.INSTANCE)) {
            GlassesLink link = home.link;
            X2SettingsActivity activity = home.open(X2SettingsActivity.class, GlassesSettingsOpenTest.settingsIcon(home.page()));
            GlassesLink.waitFor(() -> link.sent("ble.response.pull.general_settings"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            LanguageSettingsFragment screen = (LanguageSettingsFragment) GlassesLink.tapRow(activity, R.id.view_id10_3, 0,
                    R.id.container);
            RecyclerView list = (RecyclerView) screen.binding.second;
            String name = Locale.JAPAN.getDisplayName(Locale.JAPAN);
            // The page lists the languages the glasses support (their settings' answer).
            GlassesLink.waitFor(() -> row(list, name) != null);
            // The languages show one below the other: more than one whole row within the list's bounds.
            assertTrue("rows shown: " + rowsShown(list), rowsShown(list) > 1);
            GlassesLink.tap(row(list, name));
            GlassesLink.waitFor(() -> "ja-JP".equals(SettingsStore.getPrefs().getString("language", null)));

            synchronized (link.glasses) {
                assertEquals("ja-JP", link.glasses.language);
            }
            assertEquals("ja-JP", SettingsStore.getPrefs().getString("language", null));
            assertEquals(Locale.JAPAN, LanguageUtils.getAppContextLanguage());

            // The screens are made anew in the new language; the user goes back: from the language page to the
            // settings list, then to the glasses' home, which goes on showing what the glasses report.
            X2SettingsActivity switched = activity;
            GlassesLink.waitFor(() -> switched.isDestroyed() && settingsScreen() != null);
            X2SettingsActivity settings = settingsScreen();
            assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LanguageSettingsFragment);
            settings.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            settings.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(settings.isFinishing());
            View shown = home.controller.get().getWindow().getDecorView();
            String status;
            synchronized (link.glasses) {
                link.glasses.battery = 42;
                status = link.glasses.generalStatus();
            }
            link.push(status);
            GlassesLink.waitFor(() -> GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue().getBattery() == 42);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(ScreenViews.dump(shown), ScreenViews.text(shown, link.glasses.name) != null);
        }
    }

    /** The settings screen shown (not ended), or null. */
    private static X2SettingsActivity settingsScreen() {
        for (android.app.Activity each : ActivityUtils.getActivityList()) {
            if (each instanceof X2SettingsActivity && !each.isDestroyed()) {
                return (X2SettingsActivity) each;
            }
        }
        return null;
    }

    /** How many of the list's rows show whole on screen (within the list's bounds). */
    private static int rowsShown(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getHeight() > 0 && row.getTop() >= 0 && row.getBottom() <= list.getHeight()) {
                shown++;
            }
        }
        return shown;
    }

    /** The list's row naming the language, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((SettingsItemViewHolder) list.getChildViewHolder(row)).getName().getText())) {
                return row;
            }
        }
        return null;
    }
}
