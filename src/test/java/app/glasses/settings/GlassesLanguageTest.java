package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.connectivity3.SettingsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import com.blankj.utilcode.util.LanguageUtils;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E3 (change the glasses language): once the glasses answered the settings' pull, the user taps the language row of
 * the glasses settings (X2SettingsActivity), then Japanese on the language page (LanguageSettingsFragment, ActionLambda
 * case 3); the glasses stand-in gets set_language ja-JP, the
 * app's locale follows and the tag is stored in SettingsStore.
 */
@RunWith(RobolectricTestRunner.class)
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
        try (GlassesLink link = new GlassesLink()) {
            ActivityController<X2SettingsActivity> controller = Robolectric.buildActivity(X2SettingsActivity.class).setup();
            X2SettingsActivity activity = controller.get();
            SettingsViewModel viewModel = (SettingsViewModel) activity.settingsViewModel.getValue();
            GlassesLink.waitFor(() -> !settings(viewModel).getSupportedLanguages().isEmpty());

            LanguageSettingsFragment screen = (LanguageSettingsFragment) GlassesLink.tapRow(activity, R.id.view_id10_3, 0,
                    R.id.container);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            RecyclerView list = (RecyclerView) screen.binding.second;
            View japanese = null;
            String name = Locale.JAPAN.getDisplayName(Locale.JAPAN);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.contentEquals(((SettingsItemViewHolder) list.getChildViewHolder(row)).getName().getText())) {
                    japanese = row;
                }
            }
            GlassesLink.tap(japanese);
            GlassesLink.waitFor(() -> "ja-JP".equals(settings(viewModel).getLanguage()));

            synchronized (link.glasses) {
                assertEquals("ja-JP", link.glasses.language);
            }
            assertEquals("ja-JP", SettingsStore.getPrefs().getString("language", null));
            assertEquals(Locale.JAPAN, LanguageUtils.getAppContextLanguage());
            assertEquals("ja-JP", settings(viewModel).getLanguage());
            GlassesLink.finish(controller);
        }
    }

    private static GeneralSettingsRequest.GeneralSettings settings(SettingsViewModel viewModel) {
        return (GeneralSettingsRequest.GeneralSettings) viewModel.generalSettingsFlow.getValue();
    }
}

