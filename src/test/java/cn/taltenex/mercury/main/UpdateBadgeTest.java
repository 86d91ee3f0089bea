package cn.taltenex.mercury.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.prefs.AppPreferences;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * G4 (update badge): with keep-alive granted, MainActivity's Me tab has no red dot; when an update check stores an
 * update as waiting (ota_preference ota_upgrade_status 2, AppPreferences.setUpgradeState), the dot appears at once,
 * and it goes when the state is cleared (0).
 */
public class UpdateBadgeTest {
    /** MainActivity reads ota_preference through AppPreferences' static store, so the shell runs in a sandbox of its own. */
    @Test
    public void aWaitingUpdatePutsTheDotOnTheMeTab() {
        Result result = AppStartTest.runWithTheApp(Shell.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the shell run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"backend.UploadApiServer"})
    public static class Shell {
        @Test
        public void badge() {
            AppPreferences.prefs.edit().putBoolean("keep_alive", true).putInt("ota_upgrade_status", 0).commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            BottomNavigationView nav = controller.get().findViewById(R.id.bottom_nav);
            assertNull(nav.getBadge(R.id.navigation_profile));

            AppPreferences.setUpgradeState(2);
            idle();
            assertTrue(nav.getBadge(R.id.navigation_profile).isVisible());

            AppPreferences.setUpgradeState(0);
            idle();
            assertNull(nav.getBadge(R.id.navigation_profile));
            controller.destroy();
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
