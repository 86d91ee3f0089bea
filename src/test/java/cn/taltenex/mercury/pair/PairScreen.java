package cn.taltenex.mercury.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt;
import cn.taltenex.mercury.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.glasses.GlassesStandIn;

/**
 * Test steps to the pair screen as a new user takes them: with the app's permissions granted, Bluetooth and location
 * on and the glasses stand-in advertising near the phone (Robolectric's Bluetooth; they take a bonding request), MainActivity's Glasses tab (no
 * glasses yet) takes a tap on its "connect now" control, and the screen it starts (PairActivity) is opened.
 * Run it under PagTestRunner with MainShellTabsTest.ShadowColorStateListInflaterCompat (MainActivity's tabs).
 */
public final class PairScreen implements AutoCloseable {
    public final ActivityController<MainActivity> main;
    public final ActivityController<PairActivity> screen;
    /** The phone's view of the glasses (the device the scan finds). */
    public final BluetoothDevice device;

    public PairScreen(GlassesStandIn glasses) {
        this(glasses, true);
    }

    /** permitted false: the app lacks its Bluetooth and location permissions (the user has not granted them yet). */
    public PairScreen(GlassesStandIn glasses, boolean permitted) {
        Application app = RuntimeEnvironment.getApplication();
        if (permitted) shadowOf(app).grantPermissions(RequiredPermissionsKt.requiredPermissions().toArray(new String[0]));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(glasses.address);
        shadowOf(device).setName(glasses.name);
        // The glasses take the phone's bonding request.
        shadowOf(device).setCreatedBond(true);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(glasses.advertisement()), -50, 0L));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenViews.idle();
        ScreenViews.tap(main.get().getWindow().getDecorView(), app.getString(R.string.connect_now));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("connect now opens a screen", next);
        assertEquals(PairActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(PairActivity.class, next).setup();
        ScreenViews.idle();
    }

    public PairActivity activity() {
        return screen.get();
    }

    public View root() {
        return screen.get().getWindow().getDecorView();
    }

    /** Taps the text reading text on the pair screen (waiting for it to show). */
    public void tap(String text) {
        ScreenViews.tap(root(), text);
    }

    /** Leaves the pair screen (which cancels the pairing: its machine is app-wide) and the main screen. */
    @Override
    public void close() {
        GlassesLink.finish(screen);
        GlassesLink.finish(main);
    }
}
