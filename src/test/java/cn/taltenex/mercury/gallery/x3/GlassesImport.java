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
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.gallery.database.room.Glasses;
import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.dao.GlassesDao;
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao;
import cn.taltenex.mercury.gallery.settings.SettingsActivity;
import cn.taltenex.mercury.main.MainActivity;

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
 * each entry one item) are connected through the glasses stand-in, the main screen's Gallery tab is opened and its
 * "import" tapped; the app joins the glasses' Wi-Fi Direct group (loopback) and fetches the media. Tests using it run
 * under PagTestRunner with AppStartTest.ShadowMMKV, MainShellTabsTest.ShadowColorStateListInflaterCompat and
 * GalleryImportTest's P2pWifi and P2pGroup shadows. Close it at the end.
 */
public final class GlassesImport implements AutoCloseable {
    public final Application app = RuntimeEnvironment.getApplication();
    public final GlassesLink link = new GlassesLink();
    public final GlassesGallery gallery;
    public final PhotosDao photosDao = (PhotosDao) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).photosDao.get();
    private ActivityController<MainActivity> main;

    /** The phone (Wi-Fi and location on, Wi-Fi Direct hardware and permission, room on its data partition) and glasses holding held. */
    public GlassesImport(File held) {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true);
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000);
        gallery = new GlassesGallery(held, link.glasses.sn, link.glasses.address);
        link.glasses.gallery = gallery;
    }

    /** Opens the main screen, connects the glasses, opens the Gallery tab and taps its "import". */
    public GlassesImport start() throws InterruptedException {
        return open().tapImport();
    }

    /** Opens the main screen, connects the glasses and opens the Gallery tab. */
    public GlassesImport open() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        connect();
        main.get().findViewById(R.id.galleryFragment).performClick();
        return this;
    }

    /** Taps the Gallery tab's "import" once it shows. */
    public GlassesImport tapImport() throws InterruptedException {
        View window = main.get().getWindow().getDecorView();
        String importLabel = app.getString(R.string.tip_import);
        GlassesLink.waitFor(() -> find(window, importLabel) != null);
        tap(find(window, importLabel));
        return this;
    }

    /**
     * Taps the Gallery tab's settings icon and opens the gallery settings the app asks for (other screens it started
     * meanwhile are passed over); finish it with GlassesLink.finish.
     */
    public ActivityController<SettingsActivity> openSettings() throws InterruptedException {
        View window = main.get().getWindow().getDecorView();
        GlassesLink.waitFor(() -> GalleryTabScreen.icon(window, cn.taltenex.mercury.gallery.R.mipmap.ic_multi_settings) != null);
        assertTrue(GlassesLink.tap(GalleryTabScreen.icon(window, cn.taltenex.mercury.gallery.R.mipmap.ic_multi_settings)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent next;
        do {
            next = shadowOf(main.get()).getNextStartedActivity();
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

    /** Pairs the Mars glasses, connects them and lets the app take their hello messages. */
    private void connect() throws InterruptedException {
        DeviceManager appWide = ConnectivityComponent.INSTANCE.getDeviceManager();
        DeviceManager deviceManager = (DeviceManager) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).deviceManagerProvider.get();
        for (DeviceManager each : appWide == deviceManager ? List.of(appWide) : List.of(appWide, deviceManager)) {
            each.addDevice(link.glasses.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> each.getCurrentDevice().getValue() != null);
        }
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        for (String hello : link.glasses.hello()) {
            link.push(hello);
        }
        GlassesLink.waitFor(() -> link.glasses.sn.equals(deviceManager.getCurrentDevice().getValue().getSn()));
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
        gallery.close();
        if (main != null) GlassesLink.finish(main);
        link.close();
    }

    /** Taps the clickable node that holds the view, as a user would. */
    private static void tap(View view) {
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view != null && view.performClick());
    }

    private static View find(View v, String text) {
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }
}
