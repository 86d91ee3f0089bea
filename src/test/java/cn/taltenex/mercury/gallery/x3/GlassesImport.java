package cn.taltenex.mercury.gallery.x3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.database.room.Glasses;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.settings.SettingsActivity;
import cn.taltenex.mercury.main.GlassesHome;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import standin.glasses.GlassesGallery;

/**
 * An import from the Gallery tab as the user starts it: Mars glasses that hold the media of a folder (GlassesGallery,
 * each entry one item) are paired and connected through the glasses stand-in (GlassesHome, which also unpairs them
 * on close), the main screen's Gallery tab is opened and its
 * "import" tapped; the app joins the glasses' Wi-Fi Direct group (loopback) and fetches the media. Tests using it run
 * under PagTestRunner with AppStartTest.ShadowMMKV, MainShellTabsTest.ShadowColorStateListInflaterCompat and
 * GalleryImportTest's P2pWifi and P2pGroup shadows. Close it at the end.
 */
public final class GlassesImport implements AutoCloseable {
    public final Application app = RuntimeEnvironment.getApplication();
    private final File held;
    private GlassesHome home;
    public GlassesLink link;
    public GlassesGallery gallery;
    public final PhotosDao photosDao = (PhotosDao) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).photosDao.get();

    /** The phone (Wi-Fi and location on, Wi-Fi Direct hardware and permission, room on its data partition) and glasses holding held. */
    public GlassesImport(File held) {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true);
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000);
        this.held = held;
    }

    /** Opens the main screen, connects the glasses, opens the Gallery tab and taps its "import". */
    public GlassesImport start() throws InterruptedException {
        return open().tapImport();
    }

    /** Opens the main screen with the glasses connected (GlassesHome), the glasses' media served, then the Gallery tab. */
    public GlassesImport open() throws InterruptedException {
        home = new GlassesHome(Device.Type.Mars.INSTANCE);
        link = home.link;
        synchronized (link.glasses) {
            gallery = new GlassesGallery(held, link.glasses.sn, link.glasses.address);
            link.glasses.gallery = gallery;
        }
        GlassesLink.tap(home.activity.findViewById(R.id.galleryFragment));
        return this;
    }

    /** Taps the Gallery tab's "import" once it shows. */
    public GlassesImport tapImport() throws InterruptedException {
        tap(app.getString(R.string.tip_import));
        return this;
    }

    /** Taps the control on the main screen showing that text once it shows. */
    public void tap(String text) throws InterruptedException {
        GlassesLink.waitFor(() -> text(text) != null);
        cn.taltenex.mercury.ScreenViews.tap(text(text));
    }

    /** The view on the main screen showing that text (null when none). */
    public View text(String text) {
        return find(home.activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the Gallery tab's settings icon and opens the gallery settings the app asks for (other screens it started
     * meanwhile are passed over); finish it with GlassesLink.finish.
     */
    public ActivityController<SettingsActivity> openSettings() throws InterruptedException {
        View window = home.activity.getWindow().getDecorView();
        GlassesLink.waitFor(() -> GalleryTabScreen.icon(window, cn.taltenex.mercury.gallery.R.mipmap.ic_multi_settings) != null);
        assertTrue(GlassesLink.tap(GalleryTabScreen.icon(window, cn.taltenex.mercury.gallery.R.mipmap.ic_multi_settings)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent next;
        do {
            next = shadowOf(home.activity).getNextStartedActivity();
        } while (next != null && !SettingsActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the gallery settings were not started", next != null);
        return Robolectric.buildActivity(SettingsActivity.class, next).setup();
    }

    /** The phone's id for these glasses (their gallery row, keyed by serial or address, which the app adds once they connect). */
    public int glassesId() throws InterruptedException {
        GlassesDao glassesDao = (GlassesDao) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).glassesDao.get();
        Glasses[] row = new Glasses[1];
        GlassesLink.waitFor(() -> {
            try {
                for (String key : new String[] {link.glasses.sn, link.glasses.address}) {
                    if (row[0] == null) {
                        row[0] = (Glasses) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> glassesDao.getBySN(key, c));
                    }
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return row[0] != null;
        });
        assertTrue("the glasses have no gallery row", row[0] != null);
        return row[0].getDeviceId();
    }

    /** The gallery's rows of imported items (the signed-in user's). */
    @SuppressWarnings("unchecked")
    public List<Photo> photos() {
        try {
            return (List<Photo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(photosDao.observeAllLocalPhotosFlow(), c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws InterruptedException {
        if (gallery != null) gallery.close();
        if (home != null) home.close();
    }

    private static View find(View v, String text) {
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }
}
