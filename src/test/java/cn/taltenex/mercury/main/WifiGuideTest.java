package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.gallery.AppDelegate;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * F3 (Wi-Fi prerequisites for fast transfer): WifiGuideActivity, opened with Wi-Fi on but location off, stays
 * until the user turns location on (the system's mode-change broadcast), then returns RESULT_OK; while the phone's
 * hotspot is on it does not return.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class WifiGuideTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    @After
    public void forgetTheDelegate() throws Exception {
        // AppDelegate keeps the system services of the application that first built it.
        Field instance = AppDelegate.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        AppDelegate.setCompatCheckApOpen(false);
    }

    @Test
    public void turningLocationOnReturnsOk() {
        Activity guide = openWithLocationOff();
        assertFalse(guide.isFinishing());

        turnLocationOn();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
    }

    @Test
    public void aHotspotStillOnKeepsTheGuideOpen() {
        AppDelegate.setCompatCheckApOpen(true);
        Activity guide = openWithLocationOff();
        turnLocationOn();
        assertFalse(guide.isFinishing());
    }

    private Activity openWithLocationOff() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        return Robolectric.buildActivity(WifiGuideActivity.class).setup().get();
    }

    private void turnLocationOn() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        app.sendBroadcast(new Intent(LocationManager.MODE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
