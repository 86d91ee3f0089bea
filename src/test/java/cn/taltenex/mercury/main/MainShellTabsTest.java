package cn.taltenex.mercury.main;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Menu;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.core.content.res.ColorStateListInflaterCompat;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xmlpull.v1.XmlPullParser;

/**
 * A3: after login MainActivity (built by MyApplication's DI) shows the tab host Glasses / AI / Gallery / Me; the AI
 * tab stays hidden while SettingsStore.showBottomNavAi is off, the Me tab carries the badge while keep-alive is off,
 * and a tap on the Me tab opens its page.
 */
public class MainShellTabsTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the shell runs in a run of its own. */
    @Test
    public void showsTheTabsWithTheMeBadge() throws Exception {
        Result result = AppStartTest.runWithTheApp(Shell.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the shell run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own (the instrumented package only sets it apart): the app keeps its DataStore and
    // preference singletons in statics, which other tests of the same sandbox would have filled.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"backend.AccountApiServer"})
    public static class Shell {
        @Test
        public void tabs() {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            idle();
            BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
            Menu menu = nav.getMenu();
            assertEquals(4, menu.size());
            assertEquals(activity.getString(R.string.tab_glasses), menu.getItem(0).getTitle().toString());
            assertEquals(activity.getString(R.string.tab_me), menu.getItem(3).getTitle().toString());
            assertFalse("AI tab hidden while show_bottom_nav_ai is off", menu.findItem(R.id.aiFragment).isVisible());
            assertTrue(menu.findItem(R.id.galleryFragment).isVisible());
            assertNotNull("Me badge while keep_alive is off", nav.getBadge(R.id.navigation_profile));
            assertTrue(nav.getBadge(R.id.navigation_profile).isVisible());
            assertEquals(R.id.homeFragment, nav.getSelectedItemId());
            // the picked tab's word reads on the bar's picture (its one colour), as the others do
            ScreenViews.assertReadsOnItsPanel(nav);

            ScreenViews.tap(activity.findViewById(R.id.navigation_profile));
            idle();
            assertEquals(R.id.navigation_profile, nav.getSelectedItemId());
            assertEquals(R.id.navigation_profile, activity.navController.getCurrentDestination().getId());
            controller.destroy();
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The build's aapt does not know android:lStar, so androidx.core's R lacks ColorStateListItem_android_lStar,
     * which the library's selector inflater reads; the platform's own inflater (SDK 35) reads the same XML.
     */
    @Implements(ColorStateListInflaterCompat.class)
    public static class ShadowColorStateListInflaterCompat {
        @Implementation
        protected static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme)
                throws Exception {
            return ColorStateList.createFromXml(r, parser, theme);
        }
    }
}
