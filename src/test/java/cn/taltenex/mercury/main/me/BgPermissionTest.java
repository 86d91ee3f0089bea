package cn.taltenex.mercury.main.me;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import app.glasses.layout.ButtonPairBinding;
import app.prefs.AppPreferences;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A11: the Me tab's background-permission screen (BgPermissionActivity) turns keep_alive on, its button asks the
 * system for the battery-optimisation exemption while the app is not exempt, shows the granted state once the user
 * comes back exempt, and its "find detail" button opens the per-brand keep-alive guide (BgKeepAliveActivity), whose
 * brand rows open that brand's tutorial (AliveTutorialActivity).
 */
public class BgPermissionTest {
    @Test
    public void asksForTheExemptionAndOpensTheGuide() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the background-permission run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: AppPreferences keeps the store of the sandbox's first application in a static.
    @Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"app.prefs.AppPreferences"})
    public static class Screen {
        @Test
        public void bgPermission() throws Exception {
            AppPreferences.prefs.edit().putBoolean("keep_alive", false).commit();
            ActivityController<BgPermissionActivity> controller = Robolectric.buildActivity(BgPermissionActivity.class).setup();
            BgPermissionActivity activity = controller.get();
            idle();
            assertTrue("keep_alive set", AppPreferences.prefs.getBoolean("keep_alive", false));

            // Not exempt: only the request button shows, and it asks the system for the exemption.
            ButtonPairBinding first = (ButtonPairBinding) activity.binding.c;
            assertEquals(View.INVISIBLE, first.primaryButton.getVisibility());
            assertEquals(View.VISIBLE, first.secondaryButton.getVisibility());
            ScreenViews.tap(first.secondaryButton);
            Intent request = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
            assertEquals("package:" + activity.getPackageName(), request.getDataString());

            // Back from the system settings with the exemption granted: the granted state shows.
            PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            shadowOf(power).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
            controller.pause().resume();
            assertEquals(View.VISIBLE, first.primaryButton.getVisibility());
            assertEquals(View.INVISIBLE, first.secondaryButton.getVisibility());

            // The second pair's "find detail" opens the per-brand guide (a tap past ViewClicks' 500 ms double-tap guard,
            // which reads the wall clock).
            Thread.sleep(600);
            ScreenViews.tap(((ButtonPairBinding) activity.binding.d).secondaryButton);
            Intent guide = shadowOf(activity).getNextStartedActivity();
            assertEquals(BgKeepAliveActivity.class.getName(), guide.getComponent().getClassName());

            // On the guide the user taps the Huawei row, which opens that brand's tutorial.
            ActivityController<BgKeepAliveActivity> brands = Robolectric.buildActivity(BgKeepAliveActivity.class, guide).setup();
            GlassesLink.tap(brands.get().findViewById(R.id.item_alive_huawei));
            Intent tutorial = shadowOf(brands.get()).getNextStartedActivity();
            assertEquals(AliveTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
            assertEquals("brand_huawei", tutorial.getStringExtra("brand"));
            brands.pause().stop().destroy();
            controller.pause().stop().destroy();
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
