package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import standin.glasses.GlassesGallery;

/**
 * F3 (Wi-Fi prerequisites for fast transfer): with Wi-Fi on but location off, a tap on the Gallery tab's import
 * (the transfer's prerequisite check, TransferStateMachine.checkPrerequisites) opens WifiGuideActivity; its location
 * label opens the system's location settings, and once location is on (the system's mode-change broadcast) the guide
 * returns RESULT_OK. (MainActivity.onWifiCheck's WifiPromptDialog is posted by nothing and opens WifiActivity.)
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.main.WifiGuideTest"})
public class WifiGuideTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void turningLocationOnReturnsOk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone: Wi-Fi on, location off, Wi-Fi Direct hardware and permission, room on its data partition.
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true);
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000);
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE);
             GlassesGallery gallery = new GlassesGallery(photo(), home.link.glasses.sn, home.link.glasses.address)) {
            synchronized (home.link.glasses) {
                home.link.glasses.gallery = gallery;
            }
            ScreenViews.tap(home.activity.findViewById(R.id.galleryFragment));
            View root = home.activity.getWindow().getDecorView();
            String importLabel = home.activity.getString(R.string.tip_import);
            ScreenViews.waitFor(() -> ScreenViews.text(root, importLabel) != null, "the Gallery tab offers the import");

            Intent opened = home.tap(ScreenViews.text(root, importLabel));
            // The system shows the guide a moment later; the transfer waits in Preparing for the prerequisites to change.
            GlassesLink.waitFor(() -> TransferStateMachine.INSTANCE.getState().getValue() instanceof TransferStateMachine.State.Preparing);
            Activity guide = home.show(WifiGuideActivity.class, opened);
            View label = guide.findViewById(R.id.relay_view).findViewById(R.id.brightness_label);
            assertTrue(label.isShown());
            assertTrue(GlassesLink.tap(label));
            Intent settings = shadowOf(guide).getNextStartedActivity();
            assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.getAction());
            assertFalse(guide.isFinishing());

            // The user turns location on there.
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
            app.sendBroadcast(new Intent(LocationManager.MODE_CHANGED_ACTION));
            GlassesLink.waitFor(guide::isFinishing);
            assertTrue(guide.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        }
    }

    /** A folder of the glasses holding one photo (as the glasses keep their pictures). */
    private File photo() throws Exception {
        File held = tmp.newFolder("glasses");
        File item = new File(held, "IMG_20240101_120000");
        assertTrue(item.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(item, "IMG_20240101_120000.jpg"))) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return held;
    }
}
