package cn.taltenex.mercury.gallery.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.R;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.gallery.x3.GalleryTabScreen;
import cn.taltenex.mercury.main.MainShellTabsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * H9: on the gallery settings screen (SettingsActivity, opened by the settings icon on the Gallery tab), flipping the watermark and
 * remove-location switches stores both preferences where saving and sharing read them (ShareUtils), and the
 * screen shows the stored values when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class GallerySettingsTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void switchesAreStoredAndShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GalleryTabScreen tab = new GalleryTabScreen();
        tab.imported(3, 1700000000000L, "image/jpeg", "IMG_3.jpg", 0);
        tab.open(1);
        SettingsActivity screen = openSettings(tab);
        SwitchCompat watermark = screen.findViewById(R.id.switch_watermark);
        SwitchCompat removeLocation = screen.findViewById(R.id.switch_remove_location);
        boolean watermarkBefore = watermark.isChecked();
        boolean removeLocationBefore = removeLocation.isChecked();
        assertEquals(watermarkBefore, ShareUtils.needWatermark(app));
        assertEquals(removeLocationBefore, ShareUtils.needRemoveLocation(app));

        ScreenViews.tap(watermark);
        ScreenViews.tap(removeLocation);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(watermarkBefore, ShareUtils.needWatermark(app));
        assertNotEquals(removeLocationBefore, ShareUtils.needRemoveLocation(app));
        screen.finish();

        SettingsActivity reopened = openSettings(tab);
        assertEquals(!watermarkBefore, ((SwitchCompat) reopened.findViewById(R.id.switch_watermark)).isChecked());
        assertEquals(!removeLocationBefore, ((SwitchCompat) reopened.findViewById(R.id.switch_remove_location)).isChecked());

        // Put the screen back as it was, since ShareUtils keeps the remove-location choice in memory.
        ScreenViews.tap(reopened.findViewById(R.id.switch_watermark));
        ScreenViews.tap(reopened.findViewById(R.id.switch_remove_location));
        tab.close();
    }

    /**
     * Switching image enhancement off asks first; the ask (its title, its text with the red line of what turning it off
     * does, its Cancel and its Turn off) reads on its own ground. Cancel keeps it on.
     */
    @Test
    public void theImageEnhancementAskReadsOnItsGround() throws Exception {
        GalleryTabScreen tab = new GalleryTabScreen();
        tab.imported(4, 1700000000000L, "image/jpeg", "IMG_4.jpg", 0);
        tab.open(1);
        SettingsActivity screen = openSettings(tab);
        SwitchCompat enhancement = screen.findViewById(R.id.sc_algo);
        ScreenViews.tap(enhancement);
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("algoSwitcher");
        ScreenViews.assertReadsOnItsPanel(ask.getDialog().getWindow().getDecorView());
        ScreenViews.tap(ask.requireView().findViewById(R.id.tvCancel));
        assertTrue("Cancel keeps image enhancement on", enhancement.isChecked());
        tab.close();
    }

    /**
     * Turning the phone while the image enhancement ask shows brings the screen back with the ask, once and with its
     * texts, instead of stopping the app when the ask cannot be made anew; Cancel keeps enhancement on.
     */
    @Test
    public void theImageEnhancementAskSurvivesATurnOfThePhone() throws Exception {
        GalleryTabScreen tab = new GalleryTabScreen();
        tab.imported(5, 1700000000000L, "image/jpeg", "IMG_5.jpg", 0);
        tab.open(1);
        tab.tapIcon(R.mipmap.ic_multi_settings);
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, tab.started(SettingsActivity.class)).setup();
        ScreenViews.tap(screen.get().findViewById(R.id.sc_algo));
        shadowOf(Looper.getMainLooper()).idle();
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one ask shows, not a second one without its texts", 1, screen.get().getSupportFragmentManager().getFragments().size());
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("algoSwitcher");
        assertTrue("the ask shows again", ask.getDialog().isShowing());
        assertEquals(screen.get().getString(R.string.dialog_algo_close_title), ((TextView) ask.requireView().findViewById(R.id.tvTitle)).getText().toString());
        ScreenViews.tap(ask.requireView().findViewById(R.id.tvCancel));
        assertTrue("image enhancement stays on", ((SwitchCompat) screen.get().findViewById(R.id.sc_algo)).isChecked());
        screen.pause().stop().destroy();
        tab.close();
    }

    /** Taps the settings icon on the Gallery tab's top bar and opens the screen the app asks for. */
    private static SettingsActivity openSettings(GalleryTabScreen tab) {
        tab.tapIcon(R.mipmap.ic_multi_settings);
        return Robolectric.buildActivity(SettingsActivity.class, tab.started(SettingsActivity.class)).setup().get();
    }
}
