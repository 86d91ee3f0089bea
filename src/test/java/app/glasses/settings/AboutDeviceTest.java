package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.content.ContentBinding;
import app.loading.LoadingBinding;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * E14 (about the glasses): in the glasses settings (opened from the X3 glasses' home, X3Settings) the user taps the About row (row D), which opens the About page
 * (AutoLockSettingsFragment); it shows the name and serial number of the glasses' general settings as they send them;
 * a long press on the SN row copies the number; its storage item opens the storage page in its stead.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own, as StorageUsageTest: a shown settings screen holds the glasses' settings.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"standin.glasses.about"})
public class AboutDeviceTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void showsTheGlassesAndCopiesTheSerialNumber() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            GlassesLink link = settings.link;
            AutoLockSettingsFragment about = (AutoLockSettingsFragment) GlassesLink.tapRow(settings.activity, R.id.rowD,
                    R.id.outer_layout, R.id.container_view);
            // The glasses send their settings (as they do once the link is up).
            link.push(link.glasses.generalSettings());
            LoadingBinding snRow = about.binding.snRow;
            GlassesLink.waitFor(() -> "SN00000001".contentEquals(((TextView) snRow.valueView).getText()));

            assertEquals("SN00000001", ((TextView) snRow.valueView).getText().toString());
            assertEquals("TalteNex V3", ((TextView) ((ContentBinding) about.binding.header).label).getText().toString());

            cn.taltenex.mercury.ScreenViews.longTap(snRow.rowLayout);
            ClipboardManager clipboard = (ClipboardManager) settings.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("SN00000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // The storage item opens its page in the About page's stead (one page at a time); Back brings About again.
            androidx.fragment.app.Fragment storage = GlassesLink.tapRow(settings.activity, R.id.view_find6, 0, R.id.container);
            assertTrue(storage.getView().isShown() && !about.getView().isShown());
            settings.activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(about.getView().isShown() && storage.getView() == null);
        }
    }

    /** The About page's system rows: "Operating system" stands over the system's name, "System version" over its version. */
    @Test
    public void eachSystemRowIsTitledWithWhatItShows() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            GlassesLink link = settings.link;
            GlassesLink.tapRow(settings.activity, R.id.rowD, R.id.outer_layout, R.id.container_view);
            link.push(link.glasses.generalSettings());
            View root = settings.activity.getWindow().getDecorView();
            String version;
            synchronized (link.glasses) {
                version = link.glasses.osVersion;
            }
            ScreenViews.waitFor(() -> ScreenViews.text(root, version) != null,
                    "the About page shows the system version\n" + ScreenViews.dump(root));
            assertEquals("Operating system", titleOver(root, "Lumen OS"));
            assertEquals("System version", titleOver(root, version));
        }
    }

    /** The title of the About row showing value (the row's other text). */
    private static String titleOver(View root, String value) {
        ViewGroup row = (ViewGroup) ScreenViews.text(root, value).getParent();
        for (View v : ScreenViews.all(row)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0 && !value.contentEquals(((TextView) v).getText())) {
                return ((TextView) v).getText().toString();
            }
        }
        throw new AssertionError("no title over " + value);
    }
}
